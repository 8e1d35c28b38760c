/*
 * Opens the tour's page URL from TourFragment when the tour has one.
 */
package app.fragment;

import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import app.location.utils.NavigationUtilsKt;
import tourdetail.TourFragment;
import uk.co.dalnovan.model.tour.product.FullTour;

// Split out of ActionClickListener (case 12), moved word for word.
public final class TourPageClickListener implements View.OnClickListener {
    public final Object f$0;
    public final Object f$1;

    public TourPageClickListener(Object obj, Object obj2) {
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void onClick(View view) {
        // The tour comes first and the fragment second, so the constructor must receive them in
        // that order.
        FullTour fullTour = (FullTour) this.f$0;
        Fragment tourFragment = (TourFragment) this.f$1;
        Intrinsics.checkNotNullParameter(fullTour, "$tour");
        Intrinsics.checkNotNullParameter(tourFragment, "this$0");
        String tourPageUrl = fullTour.getTourPageUrl();
        // A tour with no page URL, or a fragment with no context, makes the click do nothing.
        if (tourPageUrl != null) {
            Context context2 = tourFragment.getContext();
            if (context2 != null) {
                NavigationUtilsKt.openUrl(context2, tourPageUrl, true);
            }
        }
        return;
    }
}
