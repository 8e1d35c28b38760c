/*
 * Click handler that opens the travel advice destination, passing the advice's getIso_alpha2 value
 * in a Bundle under the key "CountryCode"; the fragment supplies the NavController.
 */
package mivatec;

import kotlin.Pair;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;
import android.view.View;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.mivatec.Advice;
import uk.co.dalnovan.ui.sheet.mivatec.MiniMivaTecFragment;
import app.location.utils.NavigationUtilsKt;

public final class MiniMivaTecClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch; case 0 and default run the same navigation, so every value
     * behaves alike.
     */
    public final int variant;
    public final MiniMivaTecFragment fragment;
    public final Advice advice;

    public MiniMivaTecClickListener(MiniMivaTecFragment fragment, Advice advice, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.advice = advice;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0: {
                MiniMivaTecFragment fragment = this.fragment;
                Advice advice = this.advice;

                // NavHostFragment.findNavController throws IllegalStateException if the fragment
                // is not inside a navigation host, so this only works once the fragment is
                // attached there.
                NavigationUtilsKt.navigateWithAnim(
                        NavHostFragment.findNavController(fragment),
                        R.id.nav_travel_advice_fragment,
                        BundleKt.bundleOf(
                                new Pair[] {
                                        new Pair<>("CountryCode", advice.getIso_alpha2())
                                }),
                        false,
                        true,
                        null,
                        true,
                        false);
                return;
            }
            default: {
                MiniMivaTecFragment fragment = this.fragment;
                Advice advice = this.advice;

                // Same call as case 0, so the country code and destination match whichever branch
                // runs.
                NavigationUtilsKt.navigateWithAnim(
                        NavHostFragment.findNavController(fragment),
                        R.id.nav_travel_advice_fragment,
                        BundleKt.bundleOf(
                                new Pair[] {
                                        new Pair<>("CountryCode", advice.getIso_alpha2())
                                }),
                        false,
                        true,
                        null,
                        true,
                        false);
                return;
            }
        }
    }
}
