/*
 * Handles a tap on a paragraph row by updating the shared state on the row's adapter and calling
 * the adapter's optional callbacks. Kind 0 makes the row the speaking one, refreshes the row that
 * was speaking before, calls onSpeakClick and shows the row's visible state. Kind 1 toggles the
 * row's highlight, refreshes the row highlighted before, sets the loading flag and calls
 * onTranslateClick with the new state. The new state is written to the binding directly instead of
 * through notifyItemChanged.
 */
package app.ui.speech;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import uk.co.dalnovan.model.util.Paragraph;

/**
 * Click handler chosen by kind. 0 and 1 act on a paragraph row (the stop click, kind 2, is
 * stoplisteners.StopClickListener).
 */
public final class ParagraphClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ParagraphListAdapter.ParagraphViewHolder paragraphViewHolder = (ParagraphListAdapter.ParagraphViewHolder) owner;
                int position = this.position;
                Paragraph paragraph = (Paragraph) this.paragraph;
                Intrinsics.checkNotNullParameter(paragraphViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(paragraph, "$paragraph");
                // Read before overwriting, so the earlier speaking row can be rebound without its
                // visible state.
                Integer previousSpeakingPosition = paragraphViewHolder.adapter.speakingPosition;
                paragraphViewHolder.adapter.speakingPosition = Integer.valueOf(position);
                // No refresh is needed when nothing was speaking or when the same row is tapped
                // again. For example, with row 2 speaking, a tap on row 5 refreshes row 2 and
                // marks row 5 here.
                if (previousSpeakingPosition != null && previousSpeakingPosition.intValue() != position) {
                    paragraphViewHolder.adapter.notifyItemChanged(previousSpeakingPosition.intValue());
                }
                Function2<Paragraph, Integer, Object> speak = paragraphViewHolder.adapter.onSpeakClick;
                // A null callback happens with the one-argument adapter constructor; the state
                // still changes.
                if (speak != null) {
                    speak.invoke(paragraph, Integer.valueOf(position));
                }
                paragraphViewHolder.binding.setVisible(Boolean.TRUE);
                return;
            }
            case 1: {
                ParagraphListAdapter.ParagraphViewHolder paragraphViewHolder = (ParagraphListAdapter.ParagraphViewHolder) owner;
                int position = this.position;
                Paragraph paragraph = (Paragraph) this.paragraph;
                Intrinsics.checkNotNullParameter(paragraphViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(paragraph, "$paragraph");
                // Toggles the highlight on this paragraph and refreshes the previously highlighted one.
                Integer highlightedPosition = paragraphViewHolder.adapter.highlightedPosition;
                // True unless this row was already highlighted. With row 3 highlighted, tapping
                // row 3 gives false and clears it, while tapping row 4 gives true.
                boolean isHighlighted = !(highlightedPosition != null && highlightedPosition.intValue() == position);
                Integer previousHighlightedPosition = paragraphViewHolder.adapter.highlightedPosition;
                paragraphViewHolder.adapter.highlightedPosition = isHighlighted ? Integer.valueOf(position) : null;
                // The previous row is refreshed even when it is this same row. The binding update
                // below then sets this row's final loading state.
                if (previousHighlightedPosition != null) {
                    paragraphViewHolder.adapter.notifyItemChanged(previousHighlightedPosition.intValue());
                }
                paragraphViewHolder.binding.setLoading(isHighlighted);
                Function3<Paragraph, Integer, Boolean, Object> translate = paragraphViewHolder.adapter.onTranslateClick;
                if (translate != null) {
                    // The Boolean tells the callback whether the highlight is now on or has just
                    // been removed.
                    translate.invoke(paragraph, Integer.valueOf(position), isHighlighted);
                }
                return;
            }
        }
    }

    /**
     * Position and paragraph are captured when the row is bound, so they describe the row as it
     * was at its last bind.
     */
    public ParagraphClickListener(ParagraphListAdapter.ParagraphViewHolder owner, int position, Paragraph paragraph, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
        this.paragraph = paragraph;
    }

    public final int kind;
    public final Object owner;
    public final int position;
    public final Object paragraph;
}
