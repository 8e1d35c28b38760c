/*
 * Copies a promo code to the clipboard from the expert landing screen and confirms it with a long
 * toast. Unlike the other two-argument listeners here, the String code is the first argument and
 * the ExpertLandingFragment the second. The clip gets an empty label, and the toast text is the
 * code followed by " copied to clipboard!".
 */
package app.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import uk.co.dalnovan.ui.expert.ExpertLandingFragment;

// Split out of ClickDispatcher (case 5), moved word for word.
public final class PromoCodeCopyClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;

    public PromoCodeCopyClickListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object first = this.first;
        ExpertLandingFragment expertLandingFragment = (ExpertLandingFragment) this.second;
        String promoCode = (String) first;
        Intrinsics.checkNotNullParameter(expertLandingFragment, "this$0");
        Intrinsics.checkNotNullParameter(promoCode, "$promoCode");
        Context expertContext = expertLandingFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(expertContext, "requireContext()");
        ClipboardManager clipboardManager = ContextCompat.getSystemService(expertContext, ClipboardManager.class);
        // When no clipboard service is returned, the copy is skipped, but the toast below
        // is still shown.
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("", promoCode));
        }
        // The duration 1 is Toast.LENGTH_LONG. requireContext is called again here and throws if
        // the fragment has been detached.
        Toast.makeText(expertLandingFragment.requireContext(), promoCode + " copied to clipboard!", 1).show();
        return;
    }
}
