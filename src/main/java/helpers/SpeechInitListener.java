package helpers;

import android.speech.tts.TextToSpeech;

import igkv.milletdoctor.fragment.millet.MilletHomeFragment;

import java.util.Locale;

/** Sets the home tab's speech engine to Hindi once it is ready, as the app's other speaking screens do. */
public class SpeechInitListener implements TextToSpeech.OnInitListener {
    private final MilletHomeFragment fragment;

    public SpeechInitListener(MilletHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInit(int status) {
        // Any status other than ERROR counts as ready; on ERROR the engine keeps its default
        // language.
        if (status != TextToSpeech.ERROR) {
            // speechEngine must already be assigned when initialisation completes.
            fragment.speechEngine.setLanguage(new Locale("hi"));
        }
    }
}
