/*
 * Reacts to a country-mode map action by zooming, switching the map view's country mode and, in
 * some bottom-sheet states, opening the advice sheet. Visas and MivaTec actions are ignored
 * completely unless the map view model reports expert mode. Whether the advice sheet opens depends
 * on the bottom-sheet back stack, so the handler needs the fragment's binding and sheet controller
 * to be set.
 */
package app.map.tasks;

import android.widget.Toast;

import app.databinding.MapScreenBinding;
import ui.MapAction;
import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.map.MapsFragment;
import uk.co.dalnovan.ui.profile.ProfileViewModel;

public final class CountryModeHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public CountryModeHandler(MapsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        MapAction mapAction = (MapAction) obj;
        MapsFragment fragment = this.fragment;
        boolean z = false;
        // The early return also skips the country-mode change, so for non-experts the map keeps
        // its previous mode.
        if (((mapAction instanceof MapAction.Visas) || (mapAction instanceof MapAction.MivaTec)) && !fragment.getMapViewModel().isExpert()) {
            return kotlin.Unit.INSTANCE;
        }
        if (mapAction instanceof MapAction.Visas) {
            fragment.zoomToGlobe();
            // The toast appears only when no UserPassport preference is stored and the fragment
            // still has a context, because requireContext throws when the fragment is detached.
            if (fragment.getMapViewModel().getPreferences().getString("UserPassport", null) == null && fragment.getContext() != null) {
                Toast.makeText(fragment.requireContext(), "Set your home country to see visa data.", 1).show();
            }
        } else if (mapAction instanceof MapAction.MivaTec) {
            fragment.zoomToGlobe();
        }
        MapScreenBinding binding = fragment.binding;
        binding.mapView.setCountryMode(mapAction);
        androidx.navigation.NavController bottomSheetController = fragment.bottomSheetController;
        androidx.navigation.NavBackStackEntry controllerView = bottomSheetController.getPreviousBackStackEntry();
        androidx.navigation.NavDestination destination;
        // Null if there is no previous back-stack entry.
        Integer num = (controllerView == null || (destination = controllerView.getDestination()) == null) ? null : destination.getId();
        Integer sheetId;
        // The advice sheet opens from the dashboard, directly or via the country mode sheet
        if (num == null || num.intValue() != R.id.nav_dashboard_fragment || (sheetId = fragment.getBottomSheetId()) == null || sheetId.intValue() != R.id.nav_country_mode) {
            Integer bottomSheetId = fragment.getBottomSheetId();
            if (bottomSheetId != null && bottomSheetId.intValue() == R.id.nav_dashboard_fragment) {
                z = true;
            }
        } else {
            z = true;
        }
        // Only MivaTec opens the advice sheet. Visas stops once the mode is set.
        if (z && (mapAction instanceof MapAction.MivaTec)) {
            fragment.navigateSheet(R.id.nav_main_advice_fragment, null, false, false, null);
        }
        return kotlin.Unit.INSTANCE;
    }

    public final MapsFragment fragment;
}
