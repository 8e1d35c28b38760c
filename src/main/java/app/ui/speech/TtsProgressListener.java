/*
 * Reports the speech progress of one paragraph, identified by the index it is built with. Each
 * callback is posted to the main looper before it touches the adapter or the view model, since
 * utterance callbacks can arrive on other threads and RecyclerView notifications belong on the
 * main thread. Start highlights the paragraph and sets speaking to true. Done and error both clear
 * the highlight and set speaking to false. The utteranceId is ignored throughout.
 */
package app.ui.speech;

import android.os.Handler;
import android.os.Looper;
import android.speech.tts.UtteranceProgressListener;

import uk.co.dalnovan.ui.sheet.history.ParagraphListFragment;

public final class TtsProgressListener extends UtteranceProgressListener {
    public TtsProgressListener(ParagraphListFragment fragment, int index) {
        super();
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onStart(String utteranceId) {
        mainHandler.post(() -> {
        ParagraphListAdapter adapter = fragment.adapter;
        Integer num = adapter.highlightedPosition;
        // Skips the notifications when this paragraph is already highlighted. With row 1
        // highlighted and an index of 4, both row 1 and row 4 are refreshed.
        if (num == null || num.intValue() != index) {
            adapter.highlightedPosition = index;
            if (num != null) adapter.notifyItemChanged(num.intValue());
            adapter.notifyItemChanged(index);
        }
        fragment.getSpeechViewModel().setSpeaking(true);
        });
    }

    @Override
    public final void onDone(String utteranceId) {
        mainHandler.post(() -> {
        // clearHighlight clears whichever row is highlighted at that moment, even if it is not
        // this listener's index.
        fragment.adapter.clearHighlight();
        fragment.getSpeechViewModel().setSpeaking(false);
        });
    }

    @Override
    public final void onError(String utteranceId) {
        mainHandler.post(() -> {
        // An error gets the same cleanup as completion, so the highlight does not stay on after a
        // failed utterance.
        fragment.adapter.clearHighlight();
        fragment.getSpeechViewModel().setSpeaking(false);
        });
    }

    public final ParagraphListFragment fragment;
    public final int index;
    /**
     * Bound to the main looper when the listener is created, so the posted work always runs on the
     * main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
}
