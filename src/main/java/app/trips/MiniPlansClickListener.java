package app.trips;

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
        // Stays null unless both the parent and the grandparent exist, and only then is nothing
        // reported.
        Unit navigated = null;
        // Variants 0 and 1 launch the same action; any other value takes the "View all" path.
        switch (this.variant) {
            case 0:
                x.d_2.E(x.d_2.z(this.fragment), null, 0, new MiniPlansClickAction(this.fragment, null), 3);
                return;
            case 1:
                x.d_2.E(x.d_2.z(this.fragment), null, 0, new MiniPlansClickAction(this.fragment, null), 3);
                return;
            default:
                // "View all" navigates from the grandparent fragment; report when it is missing
                Fragment parentFragment = this.fragment.getParentFragment();
                if (parentFragment != null) {
                    Fragment grandParentFragment = parentFragment.getParentFragment();
                    if (grandParentFragment != null) {
                        NavigationUtilsKt.navigate(grandParentFragment, R.id.plansFragment);
                        navigated = Unit.INSTANCE;
                    }
                }
                if (navigated == null) {
                    x.d_2.F(new Exception("VIEW ALL CLICK NOT WORKING IN MINI PLANS FRAGMENT"));
                }
                return;
        }
    }
}
