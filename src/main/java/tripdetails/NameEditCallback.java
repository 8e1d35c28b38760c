/*
 * Runs after the name dialog confirms: it stores the new title in the trip view model, then
 * launches NameSavedCoroutine in the fragment's lifecycle scope, so that follow-up work is
 * cancelled along with that lifecycle.
 */
package tripdetails;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import uk.co.dalnovan.ui.plans.trip.details.ViewPlanFragment;

public final class NameEditCallback extends Lambda implements Function1 {
    public final ViewPlanFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a String; anything else fails here with ClassCastException.
        String name = (String) obj;
        ViewPlanFragment fragment = this.fragment;
        fragment.getTripViewModel().updateTitle(name);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NameSavedCoroutine(this.fragment, null));
        return Unit.INSTANCE;
    }

    public NameEditCallback(ViewPlanFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
