/*
 * Shows a list of Attachment items in a RecyclerView, using data-bound rows inflated from
 * list_item_attachment. On each bind the row's binding gets its attachment, and the row gets a
 * click listener built from the adapter and that attachment. It also gets a ClickDispatcher of
 * kind 0, which passes the attachment and the row's root view to onLongClick on a long press. The
 * attachments list is public, and other classes edit it in place, so each edit must be followed by
 * the matching notify call on this adapter.
 */
package app.velrinex;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import app.databinding.AttachmentBinding;

import java.util.List;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.todo.Attachment;

public final class AttachmentAdapter extends RecyclerView.Adapter {

    public final class AttachmentViewHolder extends RecyclerView.ViewHolder {

        public AttachmentViewHolder(AttachmentBinding attachmentBinding) {
            super(attachmentBinding.getRoot());
            this.binding = attachmentBinding;
        }

        public static final int ITEM_TYPE = 0;

        public final AttachmentBinding binding;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // The cast only works for holders made by onCreateViewHolder below, because
            // RecyclerView binds only holders that this adapter created.
            AttachmentViewHolder holder = (AttachmentViewHolder) viewHolder;
            Intrinsics.checkNotNullParameter(holder, "holder");
            Attachment attachment = attachments.get(position);
            Intrinsics.checkNotNullParameter(attachment, "attachment");
            holder.binding.setAttachment(attachment);
            // Both listeners are replaced on every bind because RecyclerView reuses row views, so
            // a reused row must point at the attachment it now shows.
            final View root = holder.binding.getRoot();
            root.setOnClickListener(new app.adapters.AttachmentDeleteClickListener(this, attachment));
            // The holder is kept by the dispatcher so that the long-press callback gets the whole
            // row view, not just the view that was pressed.
            root.setOnLongClickListener(new ClickDispatcher(this, attachment, holder, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row to the parent itself, and the
        // trailing null means no binding component is used.
        AttachmentBinding binding = (AttachmentBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_attachment, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new AttachmentViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        return attachments.size();
    }

    public AttachmentAdapter(List<Attachment> attachments, Function1<? super Attachment, Unit> onDelete,
                      Function2<? super Attachment, ? super View, Unit> onLongClick) {
        super();
        Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
        // The list is stored by reference. Callers that add or remove items change what this
        // adapter shows and must notify it.
        this.attachments = attachments;
        this.onDelete = (Function1<Attachment, Unit>) onDelete;
        this.onLongClick = (Function2<Attachment, View, Unit>) onLongClick;
    }

    public List<Attachment> attachments;
    public final Function1<Attachment, Unit> onDelete;
    public final Function2<Attachment, View, Unit> onLongClick;
}
