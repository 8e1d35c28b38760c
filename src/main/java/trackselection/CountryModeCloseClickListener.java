package trackselection;

import android.view.View;
import uk.co.dalnovan.ui.map.countrymode.CountryModeDialog;

/**
 * Toolbar navigation of the country-mode dialog: closes it.
 * (Split out of SwitchClickListener, where R8 had merged it.)
 */
public final class CountryModeCloseClickListener implements View.OnClickListener {
    public final CountryModeDialog target;

    public CountryModeCloseClickListener(CountryModeDialog target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.dismiss();
    }
}
