package trackselection;

import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import app.location.utils.NavigationUtilsKt;
import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.plans.trip.sims.SimMiniFragment;

/**
 * SIM mini card: opens the SIM breakdown.
 * (Split out of SwitchClickListener, where R8 had merged it.)
 */
public final class SimMiniClickListener implements View.OnClickListener {
    public final SimMiniFragment target;

    public SimMiniClickListener(SimMiniFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        NavigationUtilsKt.navigateWithAnim(NavHostFragment.findNavController(target), R.id.nav_sim_breakdown, null, false, true, null, true, false);
    }
}
