package touch;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

/**
 * Runs its action when a touch starts on the list (MiniAccommodationsFragment passes one that
 * tells the enclosing scroll containers not to take over the drag). It never consumes the event.
 */
public final class DragInterceptListener implements RecyclerView.OnItemTouchListener {
    public final Function0 onTouchDown;

    public DragInterceptListener(Function0 onTouchDown) {
        this.onTouchDown = onTouchDown;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            onTouchDown.invoke();
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}
