/*
 * Receives the date chosen in the start-date picker that ViewPlanClickListener opens: the view
 * model's start date is set first, then StartDateSavedCoroutine is launched in the fragment's
 * lifecycle scope, and invoke returns without waiting for it.
 */
package tripdetails;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import uk.co.dalnovan.ui.plans.trip.details.ViewPlanFragment;

public final class StartDateCallback extends Lambda implements Function1 {
    public final ViewPlanFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Date startDate = (Date) obj;
        ViewPlanFragment fragment = this.fragment;
        fragment.getTripViewModel().setStartDate(startDate);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartDateSavedCoroutine(this.fragment, null));
        return Unit.INSTANCE;
    }

    public StartDateCallback(ViewPlanFragment fragment) {
        // Arity 1 matches the single Date argument invoke expects.
        super(1);
        this.fragment = fragment;
    }
}
