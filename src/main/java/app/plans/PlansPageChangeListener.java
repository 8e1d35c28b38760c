/*
 * Keeps the plans screen title in step with the pager. Page 0 shows the find_a_trip string and
 * every other page shows the find_an_activity string.
 */
package app.plans;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewpager2.widget.ViewPager2;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.plans.main.PlansFragment;

import app.databinding.TabsBinding;

public final class PlansPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final PlansFragment fragment;

    public PlansPageChangeListener(PlansFragment plansFragment) {
        this.fragment = plansFragment;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        PlansFragment plansFragment = this.fragment;
        TabsBinding tabsBinding = plansFragment.binding;
        // binding is a lateinit property, and reading it before it is set throws
        // UninitializedPropertyAccessException.
        if (tabsBinding != null) {
            tabsBinding.titleText.setText(plansFragment.getString(i == 0 ? R.string.find_a_trip : R.string.find_an_activity));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
