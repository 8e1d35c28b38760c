package trackselection;

import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import app.location.utils.NavigationUtilsKt;
import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.plans.trip.outlets.MiniOutletFragment;

/**
 * Book button of the mini outlet card: opens all outlets.
 * (Split out of SwitchClickListener, where R8 had merged it.)
 */
public final class MiniOutletClickListener implements View.OnClickListener {
    public final MiniOutletFragment target;

    public MiniOutletClickListener(MiniOutletFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        NavigationUtilsKt.navigateWithAnim(NavHostFragment.findNavController(target), R.id.nav_all_outlets, null, false, true, null, true, false);
    }
}
