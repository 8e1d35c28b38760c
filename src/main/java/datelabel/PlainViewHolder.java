/*
 * Calendar container that only keeps its view, with no binding attached.
 */
package datelabel;

import android.view.View;

import com.kizitonwose.calendar.view.ViewContainer;

public final class PlainViewHolder extends ViewContainer {
    public final View view;

    public PlainViewHolder(View view) {
        super(view);
        this.view = view;
    }
}
