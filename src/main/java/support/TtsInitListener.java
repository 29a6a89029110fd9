/*
 * Sets the fragment's TextToSpeech language to Hindi once the engine reports that it initialised;
 * on failure nothing is changed.
 */
package support;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

import igkv.milletdoctor.fragment.millet.MilletIdentificationProblemFragment;

/**
 * Sets Hindi on the fragment's speech engine once it is ready.
 */
public class TtsInitListener implements TextToSpeech.OnInitListener {
    private final MilletIdentificationProblemFragment fragment;

    public TtsInitListener(MilletIdentificationProblemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            // Reads fragment.tts when the callback fires, so that field must already be assigned
            // by then.
            fragment.tts.setLanguage(new Locale("hi"));
        }
    }
}
