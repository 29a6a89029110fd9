package igkv.milletdoctor.fragment;

import androidx.fragment.app.Fragment;

/**
 * The video page; here only the YouTube Data API key its thumbnails and lists use (a setting, not a real key).
 */
public class VideoViewFragment extends Fragment {
    public static String API_KEY = "YOUR_YOUTUBE_API_KEY";
}
