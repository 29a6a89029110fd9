package support;

import android.speech.tts.TextToSpeech;

import igkv.milletdoctor.fragment.millet.MilletIdentificationProblemFragment;

import java.util.Locale;

/** Sets Hindi on the identification page's speech engine once it is ready (as IdentificationProblemFragment does). */
public class TtsInitListener implements TextToSpeech.OnInitListener {
    public final MilletIdentificationProblemFragment fragment;

    public TtsInitListener(MilletIdentificationProblemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            fragment.tts.setLanguage(new Locale("hi"));
        }
    }
}
