/*
 * Function that takes a URL string and opens it using DiscoveryFragment's context, returning Unit.
 */
package app.discovered;

import android.content.Context;

import app.location.utils.NavigationUtilsKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import uk.co.dalnovan.ui.sheet.discovered.DiscoveryFragment;

public final class ShowMessageAction extends Lambda implements Function1 {
    public final DiscoveryFragment fragment;

    public ShowMessageAction(DiscoveryFragment discoveryFragment) {
        super(1);
        this.fragment = discoveryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // getContext can return null when the fragment has no host context, and in that case the
        // URL is not opened.
        Context context = this.fragment.getContext();
        if (context != null) {
            NavigationUtilsKt.openUrl(context, str, false);
        }
        return Unit.INSTANCE;
    }
}
