/*
 * Handles taps on the cost breakdown screen by handing a list to the fragment's
 * navigateToListInfo, with kind choosing the case. Kinds 0 and 1 pass the list with no arguments.
 * Kind 2 and every other value also pass a Bundle whose "navigateTo" key holds the
 * nav_cost_estimate_place destination id.
 */
package app.trip.costs;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import android.os.Bundle;
import android.view.View;

import java.util.List;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.plans.trip.overview.costs.CostBreakdownFragment;

public final class CostBreakdownClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Only 0, 1 and 2 have their own case; any other value, negatives
     * included, takes the default branch.
     */
    public final int kind;
    public final CostBreakdownFragment fragment;
    /**
     * Passed on unchanged to navigateToListInfo. It must not be null, because each branch checks
     * it before navigating.
     */
    public final List list;

    public CostBreakdownClickListener(CostBreakdownFragment fragment, List list, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public final void onClick(View v) {
        // Read on every click, but only kind 2 and the default branch put it into the arguments.
        Integer navId = R.id.nav_cost_estimate_place;
        switch (kind) {
            case 0:
                CostBreakdownFragment breakdown0 = this.fragment;
                List currencies = this.list;
                int zero = CostBreakdownFragment.zero;
                Intrinsics.checkNotNullParameter(breakdown0, "this$0");
                Intrinsics.checkNotNullParameter(currencies, "$currencies");
                breakdown0.navigateToListInfo(currencies, null);
                return;
            case 1:
                CostBreakdownFragment breakdown = this.fragment;
                List list = this.list;
                Intrinsics.checkNotNullParameter(breakdown, "this$0");
                Intrinsics.checkNotNullParameter(list, "$list");
                breakdown.navigateToListInfo(list, null);
                return;
            case 2:
                CostBreakdownFragment breakdown2 = this.fragment;
                List most = this.list;
                int zero2 = CostBreakdownFragment.zero;
                Intrinsics.checkNotNullParameter(breakdown2, "this$0");
                Intrinsics.checkNotNullParameter(most, "$most");
                // The boxed Integer is stored by bundleOf as an int under the "navigateTo" key.
                Bundle args = BundleKt.bundleOf(new Pair("navigateTo", navId));
                breakdown2.navigateToListInfo(most, args);
                return;
            default:
                CostBreakdownFragment breakdown3 = this.fragment;
                List least = this.list;
                int zero3 = CostBreakdownFragment.zero;
                Intrinsics.checkNotNullParameter(breakdown3, "this$0");
                Intrinsics.checkNotNullParameter(least, "$least");
                Bundle args2 = BundleKt.bundleOf(new Pair("navigateTo", navId));
                breakdown3.navigateToListInfo(least, args2);
                return;
        }
    }
}
