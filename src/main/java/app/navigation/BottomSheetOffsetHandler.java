/*
 * Turns each Float it receives into a call to the captured MainActivity's updateNavVisibility,
 * returning Unit so it can serve as a Kotlin one-argument callback.
 */
package app.navigation;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import uk.co.dalnovan.ui.MainActivity;

public final class BottomSheetOffsetHandler extends Lambda implements Function1 {
    public final MainActivity $activity;

    public BottomSheetOffsetHandler(MainActivity mainActivity) {
        super(1);
        this.$activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Float, or unboxing throws NullPointerException or
        // ClassCastException.
        float floatValue = ((Float) obj).floatValue();
        MainActivity mainActivity = this.$activity;
        int companion = MainActivity.INSTANCE;
        mainActivity.updateNavVisibility(floatValue);
        return Unit.INSTANCE;
    }
}
