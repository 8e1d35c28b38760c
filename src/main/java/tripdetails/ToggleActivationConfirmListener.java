/*
 * Dialog button handler that starts the trip's activation toggle as a coroutine in the
 * TripViewModel scope of the ViewPlanFragment it was built with.
 */
package tripdetails;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import app.trips.ToggleActivationCoroutine;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;
import uk.co.dalnovan.ui.plans.trip.details.ViewPlanFragment;

/**
 * "Activate"/"Deactivate" in ViewPlanFragment's track dialog (split out of
 * app.map.tasks.DialogClickListener's case 2, body moved word for word).
 */
public final class ToggleActivationConfirmListener implements DialogInterface.OnClickListener {
    public final Fragment target;

    public ToggleActivationConfirmListener(Fragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
                // The cast throws ClassCastException for any other Fragment, so target must be a
                // ViewPlanFragment.
                ViewPlanFragment viewPlanFragment = (ViewPlanFragment) target;
                TripViewModel tripViewModel = viewPlanFragment.getTripViewModel();
                // The toggle runs in the view model's scope, so its lifetime is tied to the view
                // model rather than to the dialog that started it.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(tripViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ToggleActivationCoroutine(tripViewModel, null));
                return;
    }
}
