/*
 * Opens a flight's booking deep link from the flight product screen. Unlike most of these
 * listeners, the Flight is the first argument and the FlightProductFragment the second, so the
 * order at construction must match these casts. The link is opened through
 * NavigationUtilsKt.openUrl with the fragment's context and the flag true.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import app.location.utils.NavigationUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import uk.co.dalnovan.model.flight.shared.Flight;
import uk.co.dalnovan.ui.flight.product.FlightProductFragment;

// Split out of ClickDispatcher (case 8), moved word for word.
public final class FlightDeepLinkClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;

    public FlightDeepLinkClickListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object first = this.first;
        Flight productFlight = (Flight) first;
        FlightProductFragment flightProductFragment = (FlightProductFragment) this.second;
        Intrinsics.checkNotNullParameter(productFlight, "$flight");
        Intrinsics.checkNotNullParameter(flightProductFragment, "this$0");
        String deep_link = productFlight.getDeep_link();
        // A flight without a deep link ignores the click.
        if (deep_link != null) {
            // requireContext throws IllegalStateException when the fragment is not attached, so a
            // tap after detach fails instead of being ignored.
            Context productContext = flightProductFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(productContext, "requireContext()");
            NavigationUtilsKt.openUrl(productContext, deep_link, true);
            return;
        }
        return;
    }
}
