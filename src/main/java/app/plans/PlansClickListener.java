/*
 * One listener class serves two plans-screen actions, chosen by clickType at construction. Type 0
 * opens the tour filter or shows a toast, and any other value starts PlansToolbarCoroutine.
 */
package app.plans;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.FragmentKt;
import androidx.lifecycle.LifecycleOwnerKt;
import android.view.View;
import android.widget.Toast;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.plans.main.PlansFragment;

import app.location.utils.NavigationUtilsKt;

public final class PlansClickListener implements View.OnClickListener {
    public final int clickType;
    public final PlansFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.clickType) {
            case 0:
                PlansFragment plansFragment = this.fragment;
                int i = PlansFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(plansFragment, "this$0");
                // Navigation happens only when the first tab is selected; on any other tab a long
                // toast is shown instead.
                if (plansFragment.isFirstTabSelected()) {
                    NavigationUtilsKt.navigateWithAnim(FragmentKt.findNavController(plansFragment), R.id.nav_tour_filter, null, false, true, null, true, false);
                } else {
                    Toast.makeText(plansFragment.requireContext(), "Coming soon...", Toast.LENGTH_LONG).show();
                }
                return;
            // Every clickType other than 0, for example 1 or 5, takes this path.
            default:
                PlansFragment launchingFragment = this.fragment;
                int i2 = PlansFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(launchingFragment, "this$0");
                // The coroutine is launched in the fragment's lifecycle scope, so it is cancelled
                // when that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(launchingFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlansToolbarCoroutine(launchingFragment, null));
                return;
        }
    }

    public PlansClickListener(PlansFragment plansFragment, int i) {
        this.clickType = i;
        this.fragment = plansFragment;
    }
}
