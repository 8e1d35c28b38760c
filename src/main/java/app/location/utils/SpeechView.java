/*
 * Couples a TextView with a TextToSpeech engine created in the constructor. setSpeakerVisible
 * shows or removes a speaker icon and installs a SpeakOnClickListener that speaks the text only
 * while the icon is shown.
 */
package app.location.utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import app.ui.speech.TtsInitListener;

import uk.co.dalnovan.R;

public final class SpeechView {
    public int counter;
    public final TextView textView;
    public TextToSpeech tts;

    public SpeechView(Context context, TextView textView2) {
        this.textView = textView2;
        this.tts = new TextToSpeech(context, new TtsInitListener(this, 1));
    }

    public final void setSpeakerVisible(boolean z) {
        // The icon goes in the right-hand slot; 0 means no drawable.
        this.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, z ? R.drawable.ic_speaker_24 : 0, 0);
        this.textView.setOnClickListener(new SpeakOnClickListener(z, this));
    }
}
