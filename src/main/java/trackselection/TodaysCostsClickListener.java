package trackselection;

import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import app.location.utils.NavigationUtilsKt;
import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.plans.trip.active.costs.TodaysCostsFragment;

/**
 * Action button of today's costs: opens the cost breakdown.
 * (Split out of SwitchClickListener, where R8 had merged it.)
 */
public final class TodaysCostsClickListener implements View.OnClickListener {
    public final TodaysCostsFragment target;

    public TodaysCostsClickListener(TodaysCostsFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        NavigationUtilsKt.navigateWithAnim(NavHostFragment.findNavController(target), R.id.nav_cost_breakdown_fragment, null, false, true, null, true, false);
    }
}
