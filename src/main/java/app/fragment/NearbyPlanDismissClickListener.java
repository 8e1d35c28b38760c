/*
 * Dismisses the nearby plan card in NearbyPlanFragment. It stores the path's id under
 * "dismissedPlanPath" in the app prefs, then hides the fragment's bound view.
 */
package app.fragment;

import android.content.Context;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import app.location.utils.PrefsHelper;
import uk.co.dalnovan.databinding.FragmentNearbyPlansBinding;
import uk.co.dalnovan.model.path.Path;
import uk.co.dalnovan.ui.sheet.exploring.NearbyPlanFragment;

// Split out of ActionClickListener (case 7), moved word for word.
public final class NearbyPlanDismissClickListener implements View.OnClickListener {
    public final Object f$0;
    public final Object f$1;

    public NearbyPlanDismissClickListener(Object obj, Object obj2) {
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void onClick(View view) {
        NearbyPlanFragment nearbyPlanFragment = (NearbyPlanFragment) this.f$0;
        // Only the fragment is null-checked; a null path stores a null value under the key.
        Path path = (Path) this.f$1;
        Intrinsics.checkNotNullParameter(nearbyPlanFragment, "this$0");
        Context context = nearbyPlanFragment.getContext();
        // With no context the prefs write is skipped, but the card is still hidden.
        if (context != null) {
            PrefsHelper.PrefsAccess accessor = PrefsHelper.accessor;
            accessor.putValue(accessor.getPrefs(context), "dismissedPlanPath", path != null ? Long.valueOf(path.getId()) : null);
        }
        FragmentNearbyPlansBinding access$getBinding$p = nearbyPlanFragment.binding;
        // An unset binding throws UninitializedPropertyAccessException, so the view stays visible.
        if (access$getBinding$p == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = access$getBinding$p.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        root.setVisibility(View.GONE);
        return;
    }
}
