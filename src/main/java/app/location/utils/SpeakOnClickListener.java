/*
 * Click handler installed by SpeechView.setSpeakerVisible. When the speaker flag was true, it
 * stops any speech in progress and reads the TextView's current text aloud; when the flag was
 * false, a click does nothing.
 */
package app.location.utils;

import android.view.View;

public final class SpeakOnClickListener implements View.OnClickListener {
    public final boolean $speakerVisible;
    public final SpeechView this$0;

    public SpeakOnClickListener(boolean z, SpeechView speechView) {
        this.$speakerVisible = z;
        this.this$0 = speechView;
    }

    @Override
    public final void onClick(View view) {
        boolean z = this.$speakerVisible;
        SpeechView speechView = this.this$0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(speechView, "this$0");
        if (z) {
            if (speechView.tts.isSpeaking()) {
                speechView.tts.stop();
            }
            String text = speechView.textView.getText().toString();
            // Queue mode 0 is QUEUE_FLUSH, and the text doubles as the utterance id.
            speechView.tts.speak(text, 0, null, text);
        }
    }
}
