/*
 * Callback that navigates from the exploration fragment to the fullscreen image destination for a
 * given image URL.
 */
package app.dashboard.ui;

import kotlin.Pair;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.sheet.dashboard.ExplorationFragment;

// Opens the tapped image in the fullscreen viewer.
public final class ImageUrlHandler extends Lambda implements Function1 {
    public final ExplorationFragment fragment;

    public ImageUrlHandler(ExplorationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String url = (String) obj;
        // A null URL throws here, before any navigation.
        Intrinsics.checkNotNullParameter(url, "url");
        // The URL travels under the "imgUrl" argument key, which the destination must read by that
        // exact name; no navigation options are passed.
        NavHostFragment.findNavController(this.fragment).navigate(R.id.nav_fullscreen_img_fragment, BundleKt.bundleOf(new Pair<>("imgUrl", url)), null);
        return Unit.INSTANCE;
    }
}
