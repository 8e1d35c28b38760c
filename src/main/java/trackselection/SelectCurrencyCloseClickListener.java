package trackselection;

import android.view.View;
import uk.co.dalnovan.ui.profile.currency.SelectCurrencyFragment;

/**
 * Toolbar navigation of the currency picker: closes it.
 * (Split out of SwitchClickListener, where R8 had merged it.)
 */
public final class SelectCurrencyCloseClickListener implements View.OnClickListener {
    public final SelectCurrencyFragment target;

    public SelectCurrencyCloseClickListener(SelectCurrencyFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.dismiss();
    }
}
