package trackselection;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.navigation.fragment.NavHostFragment;
import app.dashboard.ui.CurrencyChangeListener;
import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.sheet.dashboard.GettingStartedFragment;

/**
 * "Change" on the currency snackbar of the getting-started list: opens the currency picker and
 * applies the currency picked there. (Split out of SwitchClickListener, default kind, moved word
 * for word.)
 */
public final class GettingStartedCurrencyClickListener implements View.OnClickListener {
    public final Object target;

    public GettingStartedCurrencyClickListener(Object target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
            {
                // Navigation and the result listener both need a parent fragment. Without one, the
                // click does nothing.
                GettingStartedFragment gettingStartedFragment = (GettingStartedFragment)target;
                Fragment parentFragment = gettingStartedFragment.getParentFragment();

                if (parentFragment != null) {
                    (NavHostFragment.findNavController(parentFragment)).navigate(R.id.nav_select_currency_fragment, null, null);
                }

                Fragment parentFragment1 = gettingStartedFragment.getParentFragment();
                if (parentFragment1 != null) {
                    // The result listener is registered after navigation is requested. return and
                    // break end the same way here.
                    FragmentKt.setFragmentResultListener(parentFragment1, "ChangeCurrency", new CurrencyChangeListener(gettingStartedFragment));
                    return;
                }
            }
    }
}
