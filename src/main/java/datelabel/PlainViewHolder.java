package datelabel;

import android.view.View;

import app.codec.ParcelWriter;

/**
 * Holds the item view as is, with no data binding.
 */
public final class PlainViewHolder extends ParcelWriter {
    public final View view;

    public PlainViewHolder(View view) {
        super(view);
        this.view = view;
    }
}
