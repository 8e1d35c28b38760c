/*
 * Opens a map search, through a VIEW intent, at the centre of a tour's end location. The query is
 * the latitude and longitude joined by a comma. f$0 holds the End and f$1 the fragment, and only
 * the fragment is null-checked.
 */
package app.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import uk.co.dalnovan.model.thingstodo.responses.location.Center;
import uk.co.dalnovan.model.thingstodo.responses.location.ViatorLocation;
import uk.co.dalnovan.model.thingstodo.responses.product.End;
import uk.co.dalnovan.ui.miratro.product.MiraTroFragment;

// Split out of ActionClickListener (the default branch), moved word for word.
public final class TourEndClickListener implements View.OnClickListener {
    public final Object f$0;
    public final Object f$1;

    public TourEndClickListener(Object obj, Object obj2) {
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void onClick(View view) {
        // This matches TourStartClickListener but uses the tour's End location.
        End end = (End) this.f$0;
        Fragment fragment3 = (MiraTroFragment) this.f$1;
        Intrinsics.checkNotNullParameter(fragment3, "this$0");
        // Each null along End, its location and its centre returns early, so a tour without a full
        // end point opens nothing.
        if (end != null) {
            ViatorLocation viatorLocation2 = end.getViatorLocation();
            if (viatorLocation2 != null) {
                Center center2 = viatorLocation2.getCenter();
                if (center2 != null) {
                    // For example, 48.85 and 2.35 give query=48.85,2.35.
                    String str3 = center2.getLatitude() + "," + center2.getLongitude();
                    if (str3 != null) {
                        // The coordinates are placed into the query as written, with no encoding
                        // of the comma or a minus sign.
                        fragment3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.google.com/maps/search/?api=1&query=" + str3)));
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        return;
    }
}
