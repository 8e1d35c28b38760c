/*
 * Opens BrowseActivity for a discovered place from MiniDiscoveredListFragment through the
 * fragment's selectTagLauncher, so the activity's result comes back to that launcher. The intent
 * carries the title, the country code, a BrowseType chosen from the fragment's mode and the
 * place's type, and the city id when the place is a city.
 */
package app.fragment;

import android.content.Intent;
import android.view.View;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;
import uk.co.dalnovan.model.place.Discovery;
import uk.co.dalnovan.model.place.DiscoveryType;
import uk.co.dalnovan.ui.browse.BrowseActivity;
import uk.co.dalnovan.ui.sheet.discovered.MiniDiscoveredListFragment;

// Split out of ActionClickListener (case 3), moved word for word.
public final class DiscoveredBrowseClickListener implements View.OnClickListener {
    public final Object f$0;
    public final Object f$1;

    public DiscoveredBrowseClickListener(Object obj, Object obj2) {
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void onClick(View view) {
        // This value doubles as the BrowseType. The mode 2 country path never assigns
        // i, so it relies on this starting value.
        int i = 2;
        MiniDiscoveredListFragment miniDiscoveredListFragment = (MiniDiscoveredListFragment) this.f$0;
        Discovery discovery2 = (Discovery) this.f$1;
        Intrinsics.checkNotNullParameter(miniDiscoveredListFragment, "this$0");
        Intrinsics.checkNotNullParameter(discovery2, "$discoveredPlace");
        ActivityResultLauncher<Intent> selectTagLauncher = miniDiscoveredListFragment.selectTagLauncher;
        Intent intent = new Intent(miniDiscoveredListFragment.getContext(), BrowseActivity.class);
        Integer num = miniDiscoveredListFragment.mode;
        // Mode 1 gives 1 for any place, and mode 2 gives 3 for a city. Every other case, including
        // a null mode, gives 2. For example, mode 2 with a CITY discovery sends BrowseType 3 along
        // with its CityId.
        if (num != null && num.intValue() == 1) {
            i = 1;
        } else {
            Integer num2 = miniDiscoveredListFragment.mode;
            if (num2 == null || num2.intValue() != 2 || discovery2.getDiscoveryType() != DiscoveryType.COUNTRY) {
                Integer num3 = miniDiscoveredListFragment.mode;
                if (num3 != null && num3.intValue() == 2 && discovery2.getDiscoveryType() == DiscoveryType.CITY) {
                    i = 3;
                } else {
                    i = 2;
                }
            }
        }
        // Only cities get a CityId extra, so countries and other places open without one.
        if (discovery2.getDiscoveryType() == DiscoveryType.CITY) {
            intent.putExtra("CityId", discovery2.getId());
        }
        intent.putExtra("Title", discovery2.getTitle());
        intent.putExtra("BrowseType", i);
        intent.putExtra("CountryCode", discovery2.getCountryCode());
        selectTagLauncher.launch(intent);
        return;
    }
}
