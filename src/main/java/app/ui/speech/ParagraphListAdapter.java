/*
 * RecyclerView adapter that shows a list of Paragraphs and holds the UI state that its rows share:
 * the speaking position, the highlighted position, whether text-to-speech is ready, and the
 * translation language. Click listeners and text-to-speech listeners change this state and then
 * call notifyItemChanged or notifyDataSetChanged. onBindViewHolder reads the state back into each
 * row's binding. A null position means that no row is in that state. Each bind attaches fresh
 * ParagraphClickListeners to the row's two buttons.
 */
package app.ui.speech;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ParagraphBinding;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.util.Paragraph;

public final class ParagraphListAdapter extends RecyclerView.Adapter {

    /**
     * Null when built with the one-argument constructor. Click listeners check for null before
     * calling it.
     */
    public final Function2<Paragraph, Integer, Object> onSpeakClick;

    public final Function3<Paragraph, Integer, Boolean, Object> onTranslateClick;

    /**
     * Index of the row shown as speaking, or null for none. Kind-0 clicks set it, and
     * onBindViewHolder turns it into the row's visible flag.
     */
    public Integer speakingPosition;
    public List<Paragraph> paragraphs;
    /**
     * Set by TtsInitListener after text-to-speech starts successfully. While it is false, the
     * close button of every row stays hidden.
     */
    public boolean ttsReady;
    /**
     * Bound as each row's title. When it is non-null, only translated paragraphs show the close
     * button.
     */
    public String translationLanguage;
    /**
     * Index of the row in loading state, or null. Kind-1 clicks toggle it, TtsProgressListener
     * sets it on start, and clearHighlight resets it.
     */
    public Integer highlightedPosition;

    /**
     * With this constructor both callbacks are null, so clicks change row state but notify nobody.
     */
    public ParagraphListAdapter(List<Paragraph> paragraphs) {
        this.paragraphs = paragraphs;
        this.onSpeakClick = null;
        this.onTranslateClick = null;
    }

    /**
     * Inner class, so each holder reaches the enclosing adapter's shared state through its adapter
     * field.
     */
    public final class ParagraphViewHolder extends RecyclerView.ViewHolder {

        public final ParagraphBinding binding;
        public final ParagraphListAdapter adapter;

        public ParagraphViewHolder(ParagraphBinding binding) {
            super(binding.getRoot());
            this.adapter = ParagraphListAdapter.this;
            this.binding = binding;
        }
    }

    public ParagraphListAdapter(
            List<Paragraph> paragraphs,
            Function2<? super Paragraph, ? super Integer, ? extends Object> onSpeakClick,
            Function3<? super Paragraph, ? super Integer, ? super Boolean, ? extends Object> onTranslateClick) {
        this.paragraphs = paragraphs;
        this.onSpeakClick = (Function2<Paragraph, Integer, Object>) onSpeakClick;
        this.onTranslateClick = (Function3<Paragraph, Integer, Boolean, Object>) onTranslateClick;
    }

    @Override
    public final int getItemCount() {
        // The list is stored as given rather than copied, so outside changes to it need a matching
        // notify call.
        return paragraphs.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ParagraphBinding inflate = DataBindingUtil.inflate(inflater, R.layout.list_item_translatable_text, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f….context), parent, false)");
        return new ParagraphViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        ParagraphListAdapter.ParagraphViewHolder paragraphViewHolder = (ParagraphListAdapter.ParagraphViewHolder) holder;
        Intrinsics.checkNotNullParameter(paragraphViewHolder, "holder");
        // Throws if index is outside the list, which happens if the list shrinks without a notify
        // call.
        Paragraph paragraph = paragraphs.get(index);
        Intrinsics.checkNotNullParameter(paragraph, "paragraph");
        paragraphViewHolder.binding.setParagraph(paragraph);
        paragraphViewHolder.binding.setTitle(paragraphViewHolder.adapter.translationLanguage);
        ParagraphBinding paragraphBinding = paragraphViewHolder.binding;
        Integer speaking = paragraphViewHolder.adapter.speakingPosition;
        // Only the row whose index equals speakingPosition is marked visible; a null position
        // leaves every row unmarked.
        paragraphBinding.setVisible(speaking != null && speaking.intValue() == index);
        ParagraphBinding paragraphBinding2 = paragraphViewHolder.binding;
        Integer highlighted = paragraphViewHolder.adapter.highlightedPosition;
        paragraphBinding2.setLoading(highlighted != null && highlighted.intValue() == index);
        View view = paragraphViewHolder.binding.closeButton;
        Intrinsics.checkNotNullExpressionValue(view, "binding.speakerBtn");
        ParagraphListAdapter adapter = paragraphViewHolder.adapter;
        // 0 is View.VISIBLE and 8 is View.GONE. For example, with ttsReady true, language "fr" and
        // an untranslated paragraph, the button is hidden. With language null, it is shown
        // whenever ttsReady is true.
        view.setVisibility((adapter.ttsReady && (adapter.translationLanguage == null || paragraph.getTranslated())) ? 0 : 8);
        // New listeners are created on every bind so they capture this bind's index and paragraph.
        // Kind 0 goes on the action button and kind 1 on the close button.
        paragraphViewHolder.binding.actionButton.setOnClickListener(new ParagraphClickListener(paragraphViewHolder, index, paragraph, 0));
        paragraphViewHolder.binding.closeButton.setOnClickListener(new ParagraphClickListener(paragraphViewHolder, index, paragraph, 1));
    }

    /**
     * Clears the field first and then refreshes the old row, so the rebind shows it without
     * loading. When nothing was highlighted, this does nothing.
     */
    public final void clearHighlight() {
        Number number = highlightedPosition;
        highlightedPosition = null;
        if (number != null) {
            notifyItemChanged(number.intValue());
        }
    }
}
