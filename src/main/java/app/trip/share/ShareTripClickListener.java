/*
 * Handles one button of a ShareTripDialog, picked by the action code fixed at construction; the
 * stop path launches StopSharingCoroutine in the dialog's lifecycle scope.
 */
package app.trip.share;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import android.view.View;

import androidx.annotation.NonNull;

import app.util.AppUtils;
import uk.co.dalnovan.ui.plans.trip.share.ShareTripDialog;

public final class ShareTripClickListener implements View.OnClickListener {

    /**
     * Compared only against 0 in onClick.
     */
    public final int actionType;

    public final ShareTripDialog dialog;

    public ShareTripClickListener(final ShareTripDialog dialog, final int clickAction) {
        actionType = clickAction;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        // action 0 closes the dialog, any other action stops sharing
        switch (actionType) {
            case 0 -> dialog.dismiss();
            default -> onStopSharingTrip(dialog);
        }
    }

    @SuppressWarnings("ConstantConditions")
    private static void onStopSharingTrip(@NonNull final ShareTripDialog self) {
        // requireContext throws if the dialog is detached; when AppUtils.ensureInternet returns
        // false nothing is launched, and the lifecycle scope cancels the coroutine once the dialog
        // is destroyed.
        final var ctx = self.requireContext();
        if (AppUtils.ensureInternet(ctx))
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(self), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StopSharingCoroutine(self, null));
    }
}
