/*
 * Trip name control on the map screen: a tap opens the name dialog, prefilled with the trip's
 * current title. The dialog's answer goes to a SearchQueryHandler built on this maps fragment.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import app.map.tasks.SearchQueryHandler;
import app.plans.edit.PlanDialogs;
import kotlin.jvm.internal.Intrinsics;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.ui.map.MapsFragment;

// Split out of ClickDispatcher (case 11), moved word for word.
public final class TripNameEditClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;

    public TripNameEditClickListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object first = this.first;
        MapsFragment nameEditMapsFragment = (MapsFragment) first;
        Trip namedTrip = (Trip) this.second;
        Intrinsics.checkNotNullParameter(nameEditMapsFragment, "this$0");
        // requireContext throws if the fragment is no longer attached, so a tap after detaching
        // fails here before any dialog is built.
        Context mapsContext = nameEditMapsFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(mapsContext, "requireContext()");
        PlanDialogs.showNameDialog(mapsContext, namedTrip.getTitle(), "Edit name", new SearchQueryHandler(nameEditMapsFragment));
        return;
    }
}
