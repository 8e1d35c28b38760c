/*
 * Opens the product's URL from MiraTroFragment through openUrl, with true as its third argument.
 */
package app.fragment;

import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import app.location.utils.NavigationUtilsKt;
import uk.co.dalnovan.ui.miratro.product.MiraTroFragment;

// Split out of ActionClickListener (case 19), moved word for word.
public final class ProductUrlClickListener implements View.OnClickListener {
    public final Object f$0;
    public final Object f$1;

    public ProductUrlClickListener(Object obj, Object obj2) {
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = (MiraTroFragment) this.f$0;
        String str = (String) this.f$1;
        // A null fragment or URL throws NullPointerException here.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "$productUrl");
        // requireContext throws IllegalStateException when the fragment has no context. So, unlike
        // the getContext checks elsewhere, a detached fragment makes this click throw instead of
        // doing nothing.
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        NavigationUtilsKt.openUrl(requireContext, str, true);
        return;
    }
}
