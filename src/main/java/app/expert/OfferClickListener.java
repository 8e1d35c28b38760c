/*
 * Click handler for an offer button that forwards the captured plan choice, product and offer
 * token to the landing fragment's subscribe call.
 */
package app.expert;

import android.view.View;

import app.billing.BillingProduct;
import kotlin.jvm.internal.Intrinsics;
import uk.co.dalnovan.ui.expert.ExpertLandingFragment;

public final class OfferClickListener implements View.OnClickListener {
    public final ExpertLandingFragment fragment;
    public final String offerToken;
    public final BillingProduct product;
    public final boolean yearly;

    @Override
    public final void onClick(View view) {
        ExpertLandingFragment expertLandingFragment = this.fragment;
        boolean yearly = this.yearly;
        BillingProduct product = this.product;
        String offerToken = this.offerToken;
        int landingIndex = ExpertLandingFragment.UNUSED_INDEX;
        // The Kotlin null checks throw NullPointerException if the fragment, product or offer
        // token was captured as null; yearly is a primitive and needs no check.
        Intrinsics.checkNotNullParameter(expertLandingFragment, "this$0");
        Intrinsics.checkNotNullParameter(product, "$product");
        Intrinsics.checkNotNullParameter(offerToken, "$offerToken");
        expertLandingFragment.subscribe(yearly, product, offerToken);
    }

    /**
     * All four values are fixed at construction, so each button needs its own listener instance.
     */
    public OfferClickListener(ExpertLandingFragment expertLandingFragment, boolean yearly, BillingProduct product, String offerToken) {
        this.fragment = expertLandingFragment;
        this.yearly = yearly;
        this.product = product;
        this.offerToken = offerToken;
    }
}
