/*
 * Click listener for the compact cost estimate view. It opens the full cost breakdown destination
 * through the fragment's nav controller. The kind 0 branch and the default branch make the same
 * navigateWithAnim call, so kind does not change the outcome.
 */
package app.trip.costs;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.FragmentKt;
import android.view.View;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.plans.trip.overview.costs.CostEstimateMiniFragment;
import app.location.utils.NavigationUtilsKt;

public final class CostEstimateMiniClickListener implements View.OnClickListener {
    /**
     * Only 0 has its own case. Any other value reaches the default branch, which behaves the same
     * way.
     */
    public final int kind;
    public final CostEstimateMiniFragment fragment;

    public CostEstimateMiniClickListener(CostEstimateMiniFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                CostEstimateMiniFragment miniFragment = fragment;
                Intrinsics.checkNotNullParameter(miniFragment, "this$0");
                // findNavController throws IllegalStateException when no NavController can be
                // found for the fragment.
                NavigationUtilsKt.navigateWithAnim(FragmentKt.findNavController(miniFragment), R.id.nav_cost_breakdown_fragment, null, false, true, null, true, false);
                return;
            default:
                CostEstimateMiniFragment miniFragment2 = fragment;
                int defaultIndex2 = CostEstimateMiniFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(miniFragment2, "this$0");
                NavigationUtilsKt.navigateWithAnim(FragmentKt.findNavController(miniFragment2), R.id.nav_cost_breakdown_fragment, null, false, true, null, true, false);
                return;
        }
    }
}
