/*
 * Shared listener that does nothing; the calendar binder installs it on days outside every stop.
 */
package datelabel;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
    }
}
