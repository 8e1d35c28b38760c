package trackselection;

import android.view.View;

import uk.co.dalnovan.ui.browse.BrowseActivity;

/**
 * Toolbar navigation of BrowseActivity: closes the screen. (Split out of SwitchClickListener, where R8 had merged it.)
 */
public final class BrowseCloseClickListener implements View.OnClickListener {
    public final BrowseActivity target;

    public BrowseCloseClickListener(BrowseActivity target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.finish();
    }
}
