/*
 * Pushes a bound value into a RatingBar, calling setRating only when the float differs from the
 * current rating.
 */
package app.widgets;

import android.widget.RatingBar;

public final class RatingBarBindingAdapter {

    public static void setRating(RatingBar ratingBar, float f) {
        if (ratingBar.getRating() != f) {
            ratingBar.setRating(f);
        }
    }
}
