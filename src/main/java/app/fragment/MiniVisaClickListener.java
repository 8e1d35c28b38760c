/*
 * Navigates from the mini visa sheet to the visa info screen with an animated transition. The
 * bundle carries only the visa's country code, under "CountryCode". f$0 holds the fragment and f$1
 * the visa, and both are null-checked before navigating.
 */
package app.fragment;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;
import app.location.utils.NavigationUtilsKt;
import kotlin.Pair;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.visa.Visa;
import uk.co.dalnovan.ui.sheet.visa.MiniVisaFragment;

// Split out of ActionClickListener (case 16), moved word for word.
public final class MiniVisaClickListener implements View.OnClickListener {
    public final Object f$0;
    public final Object f$1;

    public MiniVisaClickListener(Object obj, Object obj2) {
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void onClick(View view) {
        MiniVisaFragment miniVisaFragment = (MiniVisaFragment) this.f$0;
        Visa visa = (Visa) this.f$1;
        Intrinsics.checkNotNullParameter(miniVisaFragment, "this$0");
        Intrinsics.checkNotNullParameter(visa, "$visa");
        // The controller is looked up from the fragment, so the fragment must still sit inside a
        // navigation host when the click arrives, or the lookup throws.
        NavigationUtilsKt.navigateWithAnim(NavHostFragment.findNavController(miniVisaFragment), R.id.nav_visa_info_fragment, BundleKt.bundleOf(new Pair<>("CountryCode", visa.getCountryCode())), false, true, null, true, false);
        return;
    }
}
