/*
 * Keeps the next button's label in step with the pager: the first page offers more info and every
 * other page offers copying the trip, the same split ViewPlanClickListener makes by selected tab.
 */
package tripdetails;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.TripTabsBinding;

import kotlin.jvm.internal.Intrinsics;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.plans.trip.details.ViewPlanFragment;

public final class TabTextPageListener extends ViewPager2.OnPageChangeCallback {

    public final ViewPlanFragment fragment;

    @Override
    public final void onPageSelected(int position) {
        if (position == 0) {
            TripTabsBinding tripTabsBinding = fragment.binding;
            // Throws NullPointerException if the fragment's binding is null when the page changes.
            Intrinsics.checkNotNull(tripTabsBinding);
            tripTabsBinding.nextButton.setText(R.string.see_more_info);
        } else {
            TripTabsBinding tripTabsBinding2 = fragment.binding;
            Intrinsics.checkNotNull(tripTabsBinding2);
            tripTabsBinding2.nextButton.setText(R.string.copy_to_my_trips);
        }
    }

    public TabTextPageListener(ViewPlanFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
