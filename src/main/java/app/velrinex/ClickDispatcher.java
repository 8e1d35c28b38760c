/*
 * Long-press listener that keeps an adapter, a target item and a view holder in untyped fields and
 * picks its behaviour by an int kind. Every kind value reaches the single default branch. That
 * branch casts the fields to AttachmentAdapter, Attachment and its holder. It then calls the
 * adapter's onLongClick with the attachment and the row's root view.
 */
package app.velrinex;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import uk.co.dalnovan.model.todo.Attachment;

public final class ClickDispatcher implements View.OnLongClickListener {

    @Override
    public final boolean onLongClick(View v) {
        // kind 0 expects an AttachmentAdapter, an Attachment and an AttachmentViewHolder (the plan
        // rows' case is PlanLongClickListener).
        switch (this.kind) {
            default: {
                AttachmentAdapter adapter = (AttachmentAdapter)owner;
                Attachment attachment = (Attachment)target;
                AttachmentAdapter.AttachmentViewHolder holder =
                        (AttachmentAdapter.AttachmentViewHolder)this.holder;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(attachment, "$attachment");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Function2<Attachment, View, Unit> onLongClick = adapter.onLongClick;
                View view = holder.binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                onLongClick.invoke(attachment, view);
                // Returning true consumes the long press, so Android does not also deliver an
                // ordinary click for the same gesture.
                return true;
            }
        }
    }

    public ClickDispatcher(RecyclerView.Adapter owner, Object target,
                    RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.holder = holder;
    }

    public final RecyclerView.ViewHolder holder;
    public final Object target;
    public final int kind;
    public final RecyclerView.Adapter owner;
}
