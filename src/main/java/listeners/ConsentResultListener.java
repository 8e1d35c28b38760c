package listeners;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import lists.TravelStyleItem;
import uk.co.dalnovan.ui.sheet.dashboard.GettingStartedFragment;

/**
 * Result of the location consent dialog opened from the getting-started list: consent completes
 * the "giveLocationPermissions" start item.
 */
public final class ConsentResultListener implements FragmentResultListener {
    public final GettingStartedFragment fragment;
    public final TravelStyleItem item;

    public ConsentResultListener(GettingStartedFragment fragment, TravelStyleItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        // A missing key counts as no consent.
        if (bundle.getBoolean("gaveConsent", false)) {
            fragment.getDashboardViewModel().completedStartItem(item, "giveLocationPermissions");
        }
    }
}
