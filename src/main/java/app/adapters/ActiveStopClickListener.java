/*
 * Runs StopCityLoader's loadStopCity for a tapped stop of the active trip inside a coroutine on
 * the fragment's lifecycle scope, so the work leaves the click handler and ends with the
 * fragment's lifecycle. The constructor takes the fragment first and the stop second, both as
 * plain Objects. onClick casts them back, so swapped or wrongly typed arguments fail only at click
 * time, with ClassCastException.
 */
package app.adapters;

import android.view.View;
import app.trip2.StopCityLoaderKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.ui.plans.trip.active.ActiveTripFragment;

// Split out of ClickDispatcher (case 17), moved word for word.
public final class ActiveStopClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;

    public ActiveStopClickListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object first = this.first;
        ActiveTripFragment activeTripFragment = (ActiveTripFragment) first;
        Stop stop = (Stop) this.second;
        // Both checks throw when a field is null, before any coroutine is launched.
        Intrinsics.checkNotNullParameter(activeTripFragment, "this$0");
        Intrinsics.checkNotNullParameter(stop, "$stop");
        // The stop is handed to StopCityLoader, so the work runs outside this click
        // handler.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activeTripFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> StopCityLoaderKt.loadStopCity(activeTripFragment, stop, continuation));
        return;
    }
}
