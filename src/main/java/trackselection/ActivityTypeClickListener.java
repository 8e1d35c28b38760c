package trackselection;

import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.plans.activity.EditActivityFragment;

/**
 * Activity-type field of the activity editor: opens the activity selection.
 * (Split out of SwitchClickListener, where R8 had merged it.)
 */
public final class ActivityTypeClickListener implements View.OnClickListener {
    public final EditActivityFragment target;

    public ActivityTypeClickListener(EditActivityFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        NavHostFragment.findNavController(target).navigate(R.id.nav_activity_selection, null, null);
    }
}
