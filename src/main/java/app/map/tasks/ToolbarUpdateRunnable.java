/*
 * Runnable that updates MapsFragment's toolbar area for a menu resource id, with kind choosing
 * between a haptic tap that starts hidePointsBadge and swapping the toolbar menu.
 */
package app.map.tasks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.map.MapsFragment;

import app.databinding.MapScreenBinding;


public final class ToolbarUpdateRunnable implements Runnable {
    public final int kind;
    public final MapsFragment fragment;
    public final int menuId;

    /**
     * Arguments come in the order fragment, menu id, kind, unlike the field order; swapping the
     * two ints picks the wrong branch and menu without any error.
     */
    public ToolbarUpdateRunnable(MapsFragment mapsFragment, int i, int i2) {
        this.kind = i2;
        this.fragment = mapsFragment;
        this.menuId = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                MapsFragment mapsFragment = this.fragment;
                int i = this.menuId;
                int initMarker = MapsFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(mapsFragment, "this$0");
                View view = mapsFragment.getView();
                if (view != null) {
                    view.performHapticFeedback(1);
                }
                // The coroutine runs in the fragment's lifecycle scope, so it is cancelled with
                // the fragment's lifecycle; run returns without waiting for it.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(mapsFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> PointsBadgeHiderKt.hidePointsBadge(i, mapsFragment, continuation));
                return;
            default:
                MapsFragment mapsFragment2 = this.fragment;
                int i2 = this.menuId;
                int initMarker2 = MapsFragment.INIT_MARKER;
                Intrinsics.checkNotNullParameter(mapsFragment2, "this$0");
                MapScreenBinding mapScreenBinding = mapsFragment2.binding;
                Intrinsics.checkNotNull(mapScreenBinding);
                // Clearing first means the old items never mix with a menu inflated below.
                mapScreenBinding.toolbar.getMenu().clear();
                MapScreenBinding mapScreenBinding2 = mapsFragment2.binding;
                Intrinsics.checkNotNull(mapScreenBinding2);
                View view2 = mapScreenBinding2.infoPanel;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.profileHolder");
                boolean z = false;
                // For example, menuId equal to R.menu.main_toolbar makes z true and shows the info
                // panel with VISIBLE (0); any other id hides it with GONE (8) and inflates that
                // menu.
                if (i2 == R.menu.main_toolbar) {
                    z = true;
                }
                view2.setVisibility(z ? 0 : 8);
                // main_toolbar is never passed to toolbar.inflateMenu, so after the clear the toolbar keeps
                // an empty menu for it.
                if (i2 != R.menu.main_toolbar) {
                    MapScreenBinding mapScreenBinding3 = mapsFragment2.binding;
                    Intrinsics.checkNotNull(mapScreenBinding3);
                    mapScreenBinding3.toolbar.inflateMenu(i2);
                    return;
                }
                return;
        }
    }
}
