/*
 * Copies a trip's share link to the clipboard from the share dialog. The link string is the first
 * argument and the ShareTripDialog the second. The dialog is not null-checked, so a null dialog
 * fails at requireContext with a NullPointerException.
 */
package app.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import uk.co.dalnovan.ui.plans.trip.share.ShareTripDialog;

// Split out of ClickDispatcher (the default branch), moved word for word.
public final class ShareLinkCopyClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;

    public ShareLinkCopyClickListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        Object first = this.first;
        // Unlike PromoCodeCopyClickListener, no toast is shown, and a
        // missing clipboard is skipped silently.
        ShareTripDialog linkDialog = (ShareTripDialog) this.second;
        String shareLink = (String) first;
        Context linkContext = linkDialog.requireContext();
        Intrinsics.checkNotNullExpressionValue(linkContext, "requireContext()");
        // The link is checked only after the context lookup, so a detached dialog throws from
        // requireContext even when the link is null.
        Intrinsics.checkNotNullParameter(shareLink, "text");
        ClipboardManager linkClipboard = ContextCompat.getSystemService(linkContext, ClipboardManager.class);
        if (linkClipboard != null) {
            // The clip label is empty, and the new clip replaces whatever the clipboard held.
            linkClipboard.setPrimaryClip(ClipData.newPlainText("", shareLink));
            return;
        }
        return;
    }
}
