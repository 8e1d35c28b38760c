/*
 * Function that, given a TravelStyleItem from DiscoveryStatsFragment, opens the path screen for
 * exploration items whose id names a known path; any other item does nothing, and Unit is returned
 * either way.
 */
package app.discovered;

import java.util.Objects;

import app.location.utils.NavigationUtilsKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import lists.TravelStyleItem;

import kotlin.text.StringsKt;

import androidx.navigation.fragment.NavHostFragment;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.sheet.discovered.DiscoveryStatsFragment;

public final class NavigateToPathLambda extends Lambda implements Function1 {
    public final DiscoveryStatsFragment fragment;

    public NavigateToPathLambda(DiscoveryStatsFragment discoveryStatsFragment) {
        super(1);
        this.fragment = discoveryStatsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TravelStyleItem travelStyleItem = (TravelStyleItem) obj;
        DiscoveryStatsFragment discoveryStatsFragment = this.fragment;
        Objects.requireNonNull(discoveryStatsFragment);
        // Only items subtitled exactly "Exploration" are treated as paths.
        if (Objects.equals(travelStyleItem.subtitle, "Exploration")) {
            String str = travelStyleItem.id;
            if (str != null) {
                // The id is parsed as a double and then truncated, so "42" and "42.9" both give
                // path 42, while a non-numeric id gives null and nothing happens.
                Number parseNumber = StringsKt.toDoubleOrNull(str);
                if (parseNumber != null) {
                    long longValue = parseNumber.longValue();
                    // Navigation happens only when selectPathById returns non-null.
                    if (discoveryStatsFragment.getMapViewModel().selectPathById(longValue) != null) {
                        NavigationUtilsKt.navigateWithAnim(NavHostFragment.findNavController(discoveryStatsFragment), R.id.nav_path_fragment, null, false, false, null, true, false);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
