/*
 * Feeds a ViewPager2 with four onboarding pages, each a fresh feature fragment that gets its page
 * position through the "feature_num" argument. The pages live in the host fragment's child
 * fragment manager and follow its lifecycle.
 */
package app.onboarding;

public final class FeaturesPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public FeaturesPagerAdapter(androidx.fragment.app.Fragment fragment) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final androidx.fragment.app.Fragment createFragment(int position) {
        app.onboarding.OnboardingFeatureFragment onboardingFeatureFragment = new app.onboarding.OnboardingFeatureFragment();
        // Positions 0 to 3 become the feature number the page reads to choose its text, image and
        // button.
        onboardingFeatureFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("feature_num", java.lang.Integer.valueOf(position))));
        return onboardingFeatureFragment;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        return 4;
    }
}
