package trackselection;

import android.view.View;
import app.planlist.PlanListAdapter;

/**
 * Add-plan row of the plan list: hands the click to the list's listener.
 * (Split out of SwitchClickListener, where R8 had merged it.)
 */
public final class PlanListAddClickListener implements View.OnClickListener {
    public final PlanListAdapter target;

    public PlanListAddClickListener(PlanListAdapter target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.listener.addPlan();
    }
}
