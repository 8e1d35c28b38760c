/*
 * Shows one onboarding page. It inflates the page layout, picks a title, description and image
 * from the page number passed as "feature_num", binds them, and shows the action button only on
 * the last page. The binding field is set in onCreateView and read in onViewCreated, so that order
 * is required.
 */
package app.onboarding;

public final class OnboardingFeatureFragment extends androidx.fragment.app.Fragment {
    /**
     * Set in onCreateView; onViewCreated throws an uninitialized-property exception if it is still
     * null.
     */
    public app.databinding.ProfileCardBinding binding;

    @Override // androidx.fragment.app.Fragment
    public final android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container, since the fragment manager adds the
        // returned root view itself.
        app.databinding.ProfileCardBinding profileCardBindingInflate = (app.databinding.ProfileCardBinding) androidx.databinding.DataBindingUtil.inflate(inflater, uk.co.dalnovan.R.layout.fragment_onboarding_feature, container, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(profileCardBindingInflate, "it");
        this.binding = profileCardBindingInflate;
        android.view.View viewE = profileCardBindingInflate.getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewE, "inflate(inflater, contai…lso { binding = it }.root");
        return viewE;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        app.onboarding.OnboardingFeatureFragment.FeatureItem featureItem;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        android.os.BaseBundle arguments = getArguments();
        // Bundle.getInt returns 0 for a missing key, so arguments without "feature_num" show page
        // 0; only a null arguments bundle leaves the number null.
        java.lang.Integer numValueOf = arguments != null ? java.lang.Integer.valueOf(arguments.getInt("feature_num")) : null;
        // Numbers 0 to 3 map to the four pages; any other value, or none, binds a null item.
        if (numValueOf != null && numValueOf.intValue() == 0) {
            featureItem = new app.onboarding.OnboardingFeatureFragment.FeatureItem("Welcome to Explorer", "The all-in-one travel app.\nPlan, track, explore!", uk.co.dalnovan.R.drawable.ic_image_explorer);
        } else if (numValueOf != null && numValueOf.intValue() == 1) {
            featureItem = new app.onboarding.OnboardingFeatureFragment.FeatureItem("Plan trips", "Find events, things to do, visa info, flights, travel tips & more.", uk.co.dalnovan.R.drawable.ic_image_plan_trips);
        } else if (numValueOf != null && numValueOf.intValue() == 2) {
            featureItem = new app.onboarding.OnboardingFeatureFragment.FeatureItem("Track discoveries", "Track all the landmarks, cities & countries you've been to.", uk.co.dalnovan.R.drawable.ic_image_track_landmarks);
        } else if (numValueOf != null && numValueOf.intValue() == 3) {
            featureItem = new app.onboarding.OnboardingFeatureFragment.FeatureItem("Explore the world", "Navigate your surroundings & discover landmarks while tracking your exploration.", uk.co.dalnovan.R.drawable.ic_image_track_hike);
        } else {
            featureItem = null;
        }
        app.databinding.ProfileCardBinding profileCardBinding = this.binding;
        if (profileCardBinding != null) {
            profileCardBinding.setProfileCard(featureItem);
            app.databinding.ProfileCardBinding profileCardBinding2 = this.binding;
            if (profileCardBinding2 != null) {
                android.view.View startBtn = profileCardBinding2.actionButton;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(startBtn, "binding.startBtn");
                // The start button only shows on the last page
                startBtn.setVisibility(numValueOf != null && numValueOf.intValue() == 3 ? 0 : 8);
                app.databinding.ProfileCardBinding profileCardBinding3 = this.binding;
                if (profileCardBinding3 != null) {
                    // The listener is attached on every page, but the button is visible only on
                    // the last one.
                    profileCardBinding3.actionButton.setOnClickListener(new trackselection.OnboardingFeatureCloseClickListener(this));
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Immutable text and drawable resource id for one onboarding page, handed to the layout
     * binding.
     */
    public static final class FeatureItem {
        public final java.lang.String title;
        public final java.lang.String description;
        public final int imageRes;

        public FeatureItem(java.lang.String title, java.lang.String description, int imageRes) {
            this.title = title;
            this.description = description;
            this.imageRes = imageRes;
        }
    }
}
