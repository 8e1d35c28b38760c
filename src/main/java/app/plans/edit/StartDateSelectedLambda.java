/*
 * Applies a start date picked for the plan. It stores the date on the trip view model. If
 * cameraPosition.d() yields a location, it then launches SetupButtonsCoroutine for that location
 * in the fragment's lifecycle scope.
 */
package app.plans.edit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import com.google.android.gms.maps.model.LatLng;

import java.util.Date;

import uk.co.dalnovan.ui.plans.trip.edit.EditPlanFragment;

public final class StartDateSelectedLambda extends Lambda implements Function1 {
    public final EditPlanFragment fragment;
    public StartDateSelectedLambda(EditPlanFragment fragment) {
        super(1); this.fragment = fragment;
    }

    @Override public final Object invoke(Object p1) {
        Date startDate = (Date) p1;
        // A null date throws here, before the view model is touched.
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        final EditPlanFragment fragment = this.fragment;
        fragment.getTripViewModel().setStartDate(startDate);
        final LatLng latLng = this.fragment.getTripViewModel().cameraPosition.d();
        // When no location is available, nothing is launched and only the stored date changes.
        if (latLng != null) {
            final EditPlanFragment fragment2 = this.fragment;
            // Running under the fragment's lifecycle scope means the coroutine is cancelled when
            // the fragment's lifecycle is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetupButtonsCoroutine(fragment2, latLng, null));
        }
        return Unit.INSTANCE;
    }
}
