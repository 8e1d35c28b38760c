package trackselection;

import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import uk.co.dalnovan.ui.plans.trip.search.TourListFragment;

/**
 * Toolbar navigation of the tour list: navigates up.
 * (Split out of SwitchClickListener, where R8 had merged it.)
 */
public final class TourListBackClickListener implements View.OnClickListener {
    public final TourListFragment target;

    public TourListBackClickListener(TourListFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        NavHostFragment.findNavController(target).navigateUp();
    }
}
