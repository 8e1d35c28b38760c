/*
 * ItemTouchHelper callback that turns gestures on stop rows into StopMoveListener calls.
 * onSelectedChanged marks a gesture's start, onMove fires on each drag step, onSwiped on a
 * completed swipe, and clearView at the end. onMove always returns true, so every drag step is
 * accepted. When the gesture ends, the whole adapter is refreshed once the list is idle.
 */
package uk.co.dalnovan.ui.plans.trip.edit;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class StopTouchCallback extends ItemTouchHelper.Callback {

    public final StopMoveListener moveListener;

    public StopTouchCallback(StopMoveListener moveListener) {
        super();

        this.moveListener = moveListener;
    }

    @Override
    public void clearView(
            RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        moveListener.onItemCleared(viewHolder);

        // A move only rebinds its two end rows. This full refresh renumbers every row, and it runs
        // only while the list is idle (scroll state 0) and not computing a layout.
        if (!recyclerView.isComputingLayout() && recyclerView.getScrollState() == 0) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getMovementFlags(
            RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder) {
        // Rows drag up and down and swipe either way.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean onMove(
            RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder,
            RecyclerView.ViewHolder target) {
        // Adapter positions are passed as they are; during a pending layout either can be -1.
        moveListener.onItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // State 0 is ItemTouchHelper's idle state, reported when a gesture ends, so only the start
        // of a drag or swipe reaches onItemSelected.
        if (actionState != 0) {
            moveListener.onItemSelected(viewHolder);
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The listener must handle a position that is no longer in its list; StopListAdapter does
        // so by ignoring it.
        moveListener.onItemSwiped(viewHolder.getAdapterPosition());
    }

    /**
     * Receives gesture events; positions are adapter positions.
     */
    public interface StopMoveListener {

        void onItemCleared(RecyclerView.ViewHolder viewHolder);

        void onItemMoved(int fromPosition, int toPosition);

        void onItemSelected(RecyclerView.ViewHolder viewHolder);

        void onItemSwiped(int position);
    }
}
