package trackselection;

import android.view.View;

import uk.co.dalnovan.ui.flight.product.FlightProductFragment;

/**
 * Toolbar navigation of a flight's page: back, when the fragment is still attached. (Split out of SwitchClickListener, where R8 had merged it.)
 */
public final class FlightProductBackClickListener implements View.OnClickListener {
    public final FlightProductFragment target;

    public FlightProductBackClickListener(FlightProductFragment target) {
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
