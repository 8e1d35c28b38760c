/*
 * Serves two listener roles with one stored function: as a fragment-result listener it turns the
 * chosen travel style into a navigation command, and as a tile-load progress callback it forwards
 * each progress update unchanged.
 */
package app.repo;

import androidx.core.os.BundleKt;
import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.mapbox.common.TileRegionLoadProgress;
import com.mapbox.common.TileRegionLoadProgressCallback;

import app.navigation.NavCommand;
import uk.co.dalnovan.R;

public final class TravelStyleResultHandler implements TileRegionLoadProgressCallback, FragmentResultListener {
    public final Function1 onResult;

    public TravelStyleResultHandler(Function1 function1) {
        this.onResult = function1;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        Function1 function1 = this.onResult;
        String string = bundle.getString("travelStyleReq");
        // A bundle without travelStyleReq does nothing.
        if (string != null) {
            int hashCode = string.hashCode();
            NavCommand navCommand = null;
            // The hash test narrows to a candidate and equals confirms it; any value other than
            // MULTI or SINGLE leaves navCommand null, so nothing is sent.
            if (hashCode != -1848936376) {
                if (hashCode == 73719065 && string.equals("MULTI")) {
                    // MULTI opens the plan editor with no arguments.
                    navCommand = new NavCommand(R.id.nav_edit_plan_fragment, null, false, false, null);
                }
            } else if (string.equals("SINGLE")) {
                // SINGLE opens the city trip planner carrying shouldCreateTrip set to true in its
                // argument bundle.
                navCommand = new NavCommand(R.id.nav_plan_city_trip, BundleKt.bundleOf(new Pair[]{new Pair<>("shouldCreateTrip", Boolean.TRUE)}), false, false, null);
            }
            if (navCommand != null) {
                function1.invoke(navCommand);
            }
        }
    }

    @Override
    public final void run(TileRegionLoadProgress tileRegionLoadProgress) {
        Function1 function1 = this.onResult;
        // Progress objects go to the same onResult function, so it must accept both NavCommand and
        // TileRegionLoadProgress values.
        function1.invoke(tileRegionLoadProgress);
    }
}
