package igkv.milletdoctor.youtube_video;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import igkv.milletdoctor.R;
import igkv.milletdoctor.model.Videos;

/**
 * The page of one video (extra "model_obj", a Videos): the player with its title and description.
 */
public class DetailsActivity extends AppCompatActivity {
    public Videos video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        video = (Videos) getIntent().getSerializableExtra("model_obj");
        ((TextView) findViewById(R.id.textViewName)).setText(video.getVideoTitle());
        ((TextView) findViewById(R.id.textViewDes)).setText(video.getVideoDescription());
    }
}
