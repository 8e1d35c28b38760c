/*
 * Reapplies navigation visibility when the map mode changes, using the map's current zoom and
 * ignoring which mode arrived.
 */
package app.navigation;

import kotlin.jvm.internal.Lambda;

import app.map.tasks.MapMode;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import uk.co.dalnovan.ui.MainActivity;

public final class SheetPeekHandler extends Lambda implements Function1 {
    public final MainActivity $activity;

    public SheetPeekHandler(MainActivity mainActivity) {
        super(1);
        this.$activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast rejects a non-MapMode argument, even though the mode is then unused.
        MapMode mapMode = (MapMode) obj;
        MainActivity mainActivity = this.$activity;
        int companion = MainActivity.INSTANCE;
        Float d10 = mainActivity.getMapViewModel().zoom.getValue();
        // When zoom has no value yet, 0 is passed. For example, a null zoom calls
        // updateNavVisibility(0.0f).
        mainActivity.updateNavVisibility(d10 != null ? d10.floatValue() : 0.0f);
        return Unit.INSTANCE;
    }
}
