/*
 * Opens a TravelStyleItem's video URL from VisaTripSummaryFragment.
 */
package visa.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;

import lists.TravelStyleItem;

import app.location.utils.NavigationUtilsKt;

import uk.co.dalnovan.ui.sheet.visa.VisaTripSummaryFragment;

public final class VisaTripSummaryLinkHandler extends Lambda implements Function1 {
    public final VisaTripSummaryFragment fragment;

    public VisaTripSummaryLinkHandler(VisaTripSummaryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TravelStyleItem it = (TravelStyleItem) obj;
        String url = it.videoUrl;
        Context context;
        // Does nothing when the item has no URL or the fragment has no context, for example after
        // detach; the context is read only if a URL exists.
        if (url != null && (context = fragment.getContext()) != null) {
            NavigationUtilsKt.openUrl(context, url, true);
        }
        return Unit.INSTANCE;
    }
}
