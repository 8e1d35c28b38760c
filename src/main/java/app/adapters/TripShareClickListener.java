/*
 * Handles a tap on a trip's share action inside ShareTripDialog. The first field holds the dialog
 * and the second the Trip. onClick casts and null-checks both, then asks the dialog's profile view
 * model whether someone is logged in and takes one of two paths.
 */
package app.adapters;

import android.view.View;
import app.trip.share.TripShareStartCoroutine;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.plans.trip.share.ShareTripDialog;

// Split out of ClickDispatcher (case 28), moved word for word.
public final class TripShareClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;

    public TripShareClickListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object first = this.first;
        ShareTripDialog shareTripDialog = (ShareTripDialog) first;
        Trip sharedTrip = (Trip) this.second;
        Intrinsics.checkNotNullParameter(shareTripDialog, "this$0");
        Intrinsics.checkNotNullParameter(sharedTrip, "$trip");
        // A logged-in user shares at once. Otherwise TripShareStartCoroutine is launched,
        // and the trip is not passed to it.
        if (shareTripDialog.getProfileViewModel().isLoggedIn()) {
            shareTripDialog.shareTrip(sharedTrip);
            return;
        } else {
            // The coroutine is launched in the dialog's lifecycle scope, so it is cancelled once
            // that lifecycle is destroyed. onClick returns without waiting for it.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(shareTripDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TripShareStartCoroutine(shareTripDialog, null));
            return;
        }
    }
}
