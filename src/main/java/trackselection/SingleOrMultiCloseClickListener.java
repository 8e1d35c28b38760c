package trackselection;

import android.view.View;
import uk.co.dalnovan.ui.plans.trip.trip.SingleOrMultiDialog;

/**
 * Toolbar navigation of the single-or-multi dialog: closes it.
 * (Split out of SwitchClickListener, where R8 had merged it.)
 */
public final class SingleOrMultiCloseClickListener implements View.OnClickListener {
    public final SingleOrMultiDialog target;

    public SingleOrMultiCloseClickListener(SingleOrMultiDialog target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.dismiss();
    }
}
