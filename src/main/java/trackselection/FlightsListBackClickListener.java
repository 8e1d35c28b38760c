package trackselection;

import android.view.View;

import uk.co.dalnovan.ui.flight.list.FlightsListFragment;

/**
 * Toolbar navigation of the flights list: back, when the fragment is still attached. (Split out of SwitchClickListener, where R8 had merged it.)
 */
public final class FlightsListBackClickListener implements View.OnClickListener {
    public final FlightsListFragment target;

    public FlightsListBackClickListener(FlightsListFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        android.app.Activity activity = target.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
