/*
 * Starts removePlanChanges in the fragment's lifecycle scope with the animate flag, then hides the
 * bottom sheet.
 */
package app.map.tasks;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import uk.co.dalnovan.ui.map.MapsFragment;


public final class LaunchAndRefresh extends Lambda implements Function0 {
    public final MapsFragment fragment;
    public final boolean animate;

    public LaunchAndRefresh(MapsFragment mapsFragment, boolean z) {
        super(0);
        this.fragment = mapsFragment;
        this.animate = z;
    }

    @Override
    public final Object invoke() {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> RemovePlanChangesKt.removePlanChanges(this.animate, this.fragment, continuation));
        MapsFragment mapsFragment = this.fragment;
        int initMarker = MapsFragment.INIT_MARKER;
        // hideSheet runs as soon as launch returns, without waiting for removePlanChanges, so the
        // sheet can close before the plan changes are removed; the coroutine is cancelled with the
        // fragment's lifecycle.
        mapsFragment.hideSheet();
        return Unit.INSTANCE;
    }
}
