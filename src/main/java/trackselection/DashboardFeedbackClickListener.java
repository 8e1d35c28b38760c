package trackselection;

import android.view.View;
import app.location.utils.NavigationUtilsKt;
import uk.co.dalnovan.ui.sheet.dashboard.DashboardFragment;

/**
 * First line of the dashboard: opens the feedback e-mail.
 * (Split out of SwitchClickListener, where R8 had merged it.)
 */
public final class DashboardFeedbackClickListener implements View.OnClickListener {
    public final DashboardFragment target;

    public DashboardFeedbackClickListener(DashboardFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        NavigationUtilsKt.sendFeedbackEmail(target);
    }
}
