/*
 * Reacts to a chosen start date by storing it in the trip view model and then launching
 * checkPlanDate in the fragment's lifecycle scope.
 */
package app.map.tasks;

import java.util.Date;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import uk.co.dalnovan.ui.map.MapsFragment;

public final class StartDateCallback extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final MapsFragment fragment;

    public StartDateCallback(MapsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object o) {
        Date startDate = (Date) o;
        fragment.getTripViewModel().setStartDate(startDate);
        // The launch comes after setStartDate, so the check starts only once the new date has been
        // stored.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> CheckPlanDateKt.checkPlanDate(fragment, continuation));
        return Unit.INSTANCE;
    }
}
