/*
 * Opens the tour's starting point in Google Maps from MiraTroFragment. The center of the start's
 * ViatorLocation becomes a "lat,lng" query in a maps search URL, which is sent as an ACTION_VIEW
 * intent.
 */
package app.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import uk.co.dalnovan.model.thingstodo.responses.location.Center;
import uk.co.dalnovan.model.thingstodo.responses.location.ViatorLocation;
import uk.co.dalnovan.model.thingstodo.responses.product.Start;
import uk.co.dalnovan.ui.miratro.product.MiraTroFragment;

// Split out of ActionClickListener (case 20), moved word for word.
public final class TourStartClickListener implements View.OnClickListener {
    public final Object f$0;
    public final Object f$1;

    public TourStartClickListener(Object obj, Object obj2) {
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void onClick(View view) {
        Start start = (Start) this.f$0;
        Fragment fragment2 = (MiraTroFragment) this.f$1;
        // Only the fragment is null-checked, because the start may be null.
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        // A missing start, location or center ends the click with nothing opened.
        if (start != null) {
            ViatorLocation viatorLocation = start.getViatorLocation();
            if (viatorLocation != null) {
                Center center = viatorLocation.getCenter();
                if (center != null) {
                    // The two numbers are joined as text, e.g. 51.5 and -0.12 give the query
                    // 51.5,-0.12.
                    String str2 = center.getLatitude() + "," + center.getLongitude();
                    if (str2 != null) {
                        // startActivity throws ActivityNotFoundException if no app can handle the
                        // view intent.
                        fragment2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.google.com/maps/search/?api=1&query=" + str2)));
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
