/*
 * One click listener class serves two views of the trip screen. The action code chosen at
 * construction decides which navigation destination a click opens, using the fragment's
 * NavController.
 */
package app.trip;

import app.location.utils.NavigationUtilsKt;
import androidx.navigation.fragment.FragmentKt;
import kotlin.jvm.internal.Intrinsics;
public final class TripActionClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final app.trip.TripViewFragment fragment;

    public TripActionClickListener(app.trip.TripViewFragment tripViewFragment, int action) {
        this.action = action;
        this.fragment = tripViewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {
        // Code 0 opens the all-stops screen; any other code, such as 1 for the title view, opens
        // the plan editor and also passes the view-plan destination id.
        switch (this.action) {
            case 0: {
                app.trip.TripViewFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavigationUtilsKt.navigateWithAnim(FragmentKt.findNavController(fragment), uk.co.dalnovan.R.id.nav_all_stops, null, false, true, null, true, false);
                return;
            }
            default: {
                app.trip.TripViewFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavigationUtilsKt.navigateWithAnim(FragmentKt.findNavController(fragment), uk.co.dalnovan.R.id.nav_edit_plan_fragment, null, false, true, uk.co.dalnovan.R.id.nav_view_plan_fragment, true, false);
                return;
            }
        }
    }
}
