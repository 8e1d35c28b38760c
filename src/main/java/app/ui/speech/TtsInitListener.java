/*
 * Receives the result of text-to-speech start-up, with the kind choosing the owner. For kind 0, a
 * successful start sets an English locale on the fragment's engine, marks the adapter ready and
 * refreshes every row. Any other kind stores the raw status, success or error, in the SpeechView's
 * counter.
 */
package app.ui.speech;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.location.utils.SpeechView;

import uk.co.dalnovan.ui.sheet.history.ParagraphListFragment;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    @Override
    public final void onInit(int status) {
        switch (kind) {
            case 0: {
                ParagraphListFragment paragraphListFragment = (ParagraphListFragment) owner;
                Intrinsics.checkNotNullParameter(paragraphListFragment, "this$0");
                // On failure nothing changes, so ttsReady stays false and the close buttons stay
                // hidden.
                if (status == TextToSpeech.SUCCESS) {
                    TextToSpeech textToSpeech = paragraphListFragment.tts;
                    // The engine field can be null when the callback arrives, in which case the
                    // locale is skipped but the adapter is still marked ready.
                    if (textToSpeech != null) {
                        textToSpeech.setLanguage(new Locale("en"));
                    }
                    paragraphListFragment.adapter.ttsReady = true;
                    // A full refresh is used because the ready flag affects the close button of
                    // every row.
                    paragraphListFragment.adapter.notifyDataSetChanged();
                }
                return;
            }
        }
        // Any kind other than 0 reaches this point, and its owner must be a SpeechView or the cast
        // throws.
        SpeechView speechView = (SpeechView) owner;
        Intrinsics.checkNotNullParameter(speechView, "this$0");
        speechView.counter = status;
    }

    public TtsInitListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final int kind;
    public final Object owner;
}
