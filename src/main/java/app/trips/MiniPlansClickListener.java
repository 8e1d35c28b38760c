/*
 * Click handler for MiniPlansFragment whose variant number picks the action: variants 0 and 1
 * launch the same MiniPlansClickAction coroutine, and any other value navigates to the plans
 * screen through the fragment's grandparent. Launching in the fragment's lifecycle scope ties the
 * coroutine to that lifecycle, so it is cancelled when the fragment's lifecycle is destroyed.
 */
package app.trips;
import viewgroup.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.location.utils.NavigationUtilsKt;
import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.plans.trip.MiniPlansFragment;

public final class MiniPlansClickListener implements View.OnClickListener {
    public final int variant;
    public final MiniPlansFragment fragment;

    public MiniPlansClickListener(MiniPlansFragment fragment, int i2) {
        this.variant = i2;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Stays null unless navigation happens, so it doubles as the success flag checked after
        // the ancestor lookup.
        Unit navigated = null;
        switch (this.variant) {
            case 0:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MiniPlansClickAction(this.fragment, null));
                return;
            case 1:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MiniPlansClickAction(this.fragment, null));
                return;
            default:
                // "View all" navigates from the grandparent fragment; report when it is missing
                Fragment parentFragment = this.fragment.getParentFragment();
                if (parentFragment != null) {
                    Fragment grandParentFragment = parentFragment.getParentFragment();
                    if (grandParentFragment != null) {
                        // Navigation goes through the grandparent's controller, so this works only
                        // while the fragment has both a parent and a grandparent fragment.
                        androidx.navigation.fragment.FragmentKt.findNavController(grandParentFragment).navigate(R.id.plansFragment);
                        navigated = Unit.INSTANCE;
                    }
                }
                if (navigated == null) {
                    // Either missing ancestor ends here; the failure is logged as an exception
                    // rather than thrown, so the click has no visible effect.
                    CoroutineScopeKt.logException(new Exception("VIEW ALL CLICK NOT WORKING IN MINI PLANS FRAGMENT"));
                }
                return;
        }
    }
}
