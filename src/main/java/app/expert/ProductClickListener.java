/*
 * Click handler for a plan option on the landing screen: it reads the offer token from the
 * captured plan and passes it, the product and a yearly flag to the fragment's selectPlan.
 */
package app.expert;

import android.view.View;

import app.billing.BillingProduct;
import kotlin.jvm.internal.Intrinsics;
import uk.co.dalnovan.ui.expert.ExpertLandingFragment;

// kind 0 selects the yearly plan, any other kind the monthly plan.
public final class ProductClickListener implements View.OnClickListener {
    /**
     * This decides only the flag passed to selectPlan; the plan's own token is used unchanged,
     * whatever the kind.
     */
    public final int kind;
    public final ExpertLandingFragment fragment;
    public final BillingProduct.Offer plan;
    public final BillingProduct product;

    @Override
    public final void onClick(View view) {
        // The two branches differ only in the boolean they send and the names in the null-check
        // messages.
        switch (this.kind) {
            case 0: {
                ExpertLandingFragment expertLandingFragment = this.fragment;
                BillingProduct product = this.product;
                BillingProduct.Offer plan = this.plan;
                int landingIndex = ExpertLandingFragment.UNUSED_INDEX;
                Intrinsics.checkNotNullParameter(expertLandingFragment, "this$0");
                Intrinsics.checkNotNullParameter(product, "$product");
                Intrinsics.checkNotNullParameter(plan, "$yearly");
                String offerToken = plan.offerToken;
                // Throws NullPointerException if the plan has no offer token, before selectPlan is
                // reached.
                Intrinsics.checkNotNullExpressionValue(offerToken, "yearly.offerToken");
                // Example: kind 0 with a yearly offer calls selectPlan(true, product, that offer's
                // token).
                expertLandingFragment.selectPlan(true, product, offerToken);
                return;
            }
            default: {
                ExpertLandingFragment expertLandingFragment = this.fragment;
                BillingProduct product = this.product;
                BillingProduct.Offer plan = this.plan;
                int landingIndex = ExpertLandingFragment.UNUSED_INDEX;
                Intrinsics.checkNotNullParameter(expertLandingFragment, "this$0");
                Intrinsics.checkNotNullParameter(product, "$product");
                Intrinsics.checkNotNullParameter(plan, "$monthly");
                String offerToken = plan.offerToken;
                Intrinsics.checkNotNullExpressionValue(offerToken, "monthly.offerToken");
                // Example: kind 1 calls selectPlan(false, product, token), treating the plan as
                // monthly.
                expertLandingFragment.selectPlan(false, product, offerToken);
                return;
            }
        }
    }

    public ProductClickListener(ExpertLandingFragment expertLandingFragment, BillingProduct product, BillingProduct.Offer plan, int kind) {
        this.kind = kind;
        this.fragment = expertLandingFragment;
        this.product = product;
        this.plan = plan;
    }
}
