/*
 * On each draw pass, this takes the first visible child, walks back through adapter positions to
 * the nearest header, binds that header into one cached holder, and draws it on top of the rows.
 * If a later header row has moved up into the pinned header's height, the pinned header is drawn
 * higher by the overlap, so the new header seems to push it out.
 */
package explorer.ui.timeline;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * Keeps the date header of the topmost row pinned over the timeline while it scrolls; the next
 * header pushes it up. isHeader tells, for an adapter position, whether that row is a header.
 * Written from its caller, FullTimelineFragment.
 */
public final class TimelineItemDecoration extends RecyclerView.ItemDecoration {
    public final RecyclerView recyclerView;
    public final Function1 isHeader;
    /**
     * This holder is created on first use and rebound on every frame instead of being created
     * again.
     */
    private RecyclerView.ViewHolder headerHolder;

    public TimelineItemDecoration(RecyclerView recyclerView, Function1 isHeader) {
        this.recyclerView = recyclerView;
        this.isHeader = isHeader;
    }

    private boolean isHeader(int position) {
        // A null or non-Boolean result counts as not a header.
        return Boolean.TRUE.equals(isHeader.invoke(position));
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        View top = parent.getChildAt(0);
        if (adapter == null || top == null) {
            return;
        }
        int position = parent.getChildAdapterPosition(top);
        // The walk stops at 0 even when row 0 is not a header. A NO_POSITION result of -1 skips
        // the loop, and the check below then returns without drawing.
        while (position > 0 && !isHeader(position)) {
            position--;
        }
        if (position < 0 || position >= adapter.getItemCount() || !isHeader(position)) {
            return;
        }
        if (headerHolder == null) {
            headerHolder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        }
        adapter.bindViewHolder(headerHolder, position);
        View header = headerHolder.itemView;
        // The width is exactly the list's width and the height is unspecified, so the header takes
        // its natural height.
        header.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        int offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            // With a header height of 40 and the next header's top at 25, the offset is 25 - 40 =
            // -15, so the pinned header is drawn 15 pixels up. With that top at 50, the offset
            // stays 0.
            if (childPosition > position && isHeader(childPosition) && child.getTop() < header.getHeight()) {
                offset = Math.min(0, child.getTop() - header.getHeight());
                break;
            }
        }
        canvas.save();
        canvas.translate(0, offset);
        header.draw(canvas);
        canvas.restore();
    }
}
