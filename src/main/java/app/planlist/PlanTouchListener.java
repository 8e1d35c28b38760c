/*
 * On each touch-down inside a category's nested plan list, asks the view five parents above that
 * RecyclerView not to intercept the gesture. It returns false, so events still reach the nested
 * list itself, and the other callbacks do nothing.
 */
package app.planlist;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class PlanTouchListener implements RecyclerView.OnItemTouchListener {
    public final PlanCategoryAdapter.CategoryViewHolder holder;

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            final var parent = this.holder.binding.recyclerView.getParent().getParent().getParent().getParent().getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return false;
    }

    public PlanTouchListener(PlanCategoryAdapter.CategoryViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {
    }
}
