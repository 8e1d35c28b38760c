/*
 * Handles a tap on a getting-started item by switching on its stringRef and acting through the
 * GettingStartedFragment held as receiver. "manuallyAddedCountries" puts the map into
 * country-editing mode and marks the item completed. "UserPassport" launches a search intent
 * through the fragment's passport launcher. "giveLocationPermissions" shows a permission dialog
 * and listens for its consent result. A null or unmatched key does nothing.
 */
package uk.co.dalnovan.ui.sheet.dashboard;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Objects;

import listeners.ConsentResultListener;

import lists.TravelStyleItem;

import app.map.tasks.LocationPermissionFragment;
import app.map.tasks.MapMode;

import app.location.utils.NavigationUtilsKt;

import uk.co.dalnovan.ui.map.MapViewModel;


public final class ItemSelectedFunction extends FunctionReferenceImpl implements Function1 {
    public ItemSelectedFunction(Object fragment) {
        // The fragment passed here becomes the receiver whose view models, launcher and fragment
        // manager invoke uses.
        super(1, fragment, GettingStartedFragment.class, "itemSelected", "itemSelected(Luk/co/dalnovan/ui/common/adapters/ListItemInfo;)V", 0);
    }

    @Override
    public Unit invoke(Object value) {
        TravelStyleItem item = (TravelStyleItem) value;
        Intrinsics.checkNotNullParameter(item, "p0");
        GettingStartedFragment fragment = (GettingStartedFragment) this.receiver;
        final int DEFAULT_INDEX = GettingStartedFragment.DEFAULT_INDEX;
        Objects.requireNonNull(fragment);
        String str = item.stringRef;
        if (str != null) {
            // The hash only narrows the choice; equals still confirms the exact key, so a
            // different string with a matching hash falls through and does nothing.
            int hashCode = str.hashCode();
            if (hashCode != -411417922) {
                if (hashCode != 613168413) {
                    if (hashCode == 828191815 && str.equals("manuallyAddedCountries")) {
                        ((MapViewModel) fragment.mapViewModel.getValue()).setMapActionMode(MapMode.EDIT_COUNTRIES);
                        // Only this branch marks the item complete at once; the permission branch
                        // passes the item to ConsentResultListener instead.
                        fragment.getDashboardViewModel().completedStartItem(item, "manuallyAddedCountries");
                    }
                } else if (str.equals("UserPassport")) {
                    ActivityResultLauncher<Intent> activityResultLauncher = fragment.passportLauncher;
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // The activity's result comes back to PassportResultCallback through the
                    // launcher registered in the fragment.
                    activityResultLauncher.launch(NavigationUtilsKt.createSearchIntent(requireContext));
                }
            } else if (str.equals("giveLocationPermissions")) {
                new LocationPermissionFragment().show(fragment.getChildFragmentManager(), null);
                // Registered on the child manager with the view lifecycle owner, so the listener
                // is removed when the view is destroyed.
                fragment.getChildFragmentManager().setFragmentResultListener("gaveConsent", fragment.getViewLifecycleOwner(), new ConsentResultListener(fragment, item));
            }
        }
        return Unit.INSTANCE;
    }

}
