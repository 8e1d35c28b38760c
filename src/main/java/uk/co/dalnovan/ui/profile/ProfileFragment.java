/*
 * Shows the profile screen: a header bound to ProfileViewModel, two pager tabs for discoveries and
 * the timeline, and at most one action button. Both view models are created lazily through
 * providers that read the activity's store, extras and factory, so they are shared with the
 * activity. onCreateView must run before onViewCreated and updateButtons, because both read the
 * binding it sets. The photo picker launcher is registered in the constructor because the Activity
 * Result API requires registration before the fragment is created.
 */
package uk.co.dalnovan.ui.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Reflection;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;



import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.databinding.ProfileTabsBinding;

import app.profile.BaseProfileHiltFragment;
import app.profile.ConsentResultListener;
import app.profile.DiscoveredFragment;
import app.profile.ProfileClickListener;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.user.Profile;
import uk.co.dalnovan.ui.sheet.timeline.FullTimelineFragment;

public final class ProfileFragment extends BaseProfileHiltFragment {
    public static final int DEFAULT_TAB = 0;
    /**
     * Set in onCreateView and null before then, so methods that touch views must not run earlier.
     */
    public ProfileTabsBinding binding;
    /**
     * Resolved on the first getProfileViewModel2 call; the providers call requireActivity, so that
     * first call needs the fragment attached.
     */
    public final ViewModelLazy profileViewModel2 =
            (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                    Reflection.getOrCreateKotlinClass(ProfileViewModel.class),
                    new ActivityStoreProvider(this),
                    new ActivityExtrasProvider(this),
                    new ActivityFactoryProvider(this));
    public final ViewModelLazy settingsViewModel =
            (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                    Reflection.getOrCreateKotlinClass(ProfileSettingsViewModel.class),
                    new ViewStoreProvider(this),
                    new ViewExtrasProvider(this),
                    new ViewFactoryProvider(this));
    public final ActivityResultLauncher<PickVisualMediaRequest> photoPickerLauncher;

    public ProfileFragment() {
        // Picker results go to a ConsentResultListener holding this fragment; registering in the
        // constructor keeps this ahead of onCreate.
        ActivityResultLauncher<PickVisualMediaRequest> result = this.registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new ConsentResultListener(this));
        this.photoPickerLauncher = result;
    }

    // Shows the button for the first missing step: location permission, login, then expert status.
    public final void updateButtons() {
        Context context = this.requireContext();
        // Compares with 0, which is PackageManager.PERMISSION_GRANTED.
        boolean hasFineLocation = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
        if (!hasFineLocation) {
            MaterialButton permissionBtn = this.binding.permissionBtn;
            this.showOnlyButton(permissionBtn);
        } else if (Intrinsics.areEqual(this.getProfileViewModel2().loggedIn.getValue(), Boolean.FALSE)) {
            MaterialButton loginBtn = this.binding.loginBtn;
            this.showOnlyButton(loginBtn);
        } else {
            Profile profile = (Profile) this.getProfileViewModel2().profile.getValue();
            // A null profile shows no button, like an expert profile; for example, logged in with
            // getExpert() false shows only expertBtn.
            if (profile != null && !profile.getExpert()) {
                MaterialButton expertBtn = this.binding.expertBtn;
                this.showOnlyButton(expertBtn);
            } else {
                this.showOnlyButton(null);
            }
        }

    }

    // Hides all action buttons, then shows the given one if any.
    public final void showOnlyButton(MaterialButton button) {
        MaterialButton hidden = this.binding.expertBtn;
        // GONE, not INVISIBLE, so hidden buttons take no space in the layout.
        hidden.setVisibility(View.GONE);
        hidden = this.binding.permissionBtn;
        hidden.setVisibility(View.GONE);
        hidden = this.binding.loginBtn;
        hidden.setVisibility(View.GONE);
        // With null every button stays hidden, which updateButtons uses once all steps are done.
        if (button != null) {
            button.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        ProfileTabsBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        inflated.setProfileViewModel(this.getProfileViewModel2());
        // Tying bound LiveData to the view lifecycle stops binding updates when the view is
        // destroyed while the fragment lives on.
        inflated.setLifecycleOwner(this.getViewLifecycleOwner());
        this.binding = inflated;
        View root = inflated.getRoot();
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewPager2 viewPager = this.binding.viewPager;
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        // The pager adapter follows the view lifecycle, so its child pages match the view's
        // lifetime.
        Lifecycle lifecycle = this.getViewLifecycleOwner().getLifecycle();
        viewPager.setAdapter(new ProfileFragment.ProfilePagerAdapter(childFragmentManager, lifecycle));

        TabLayout tabLayout = this.binding.tabLayout;
        ViewPager2 tabViewPager = this.binding.viewPager;
        // Tab 0 is the discovered page, tab 1 the timeline.
        (new TabLayoutMediator(tabLayout, tabViewPager, (tab, position) ->
                tab.setText(position == 0 ? R.string.tab_discovered : R.string.tab_timeline))).attach();

        // Each view gets its own ProfileClickListener, told apart by the integer 0 to 4 passed
        // along with this fragment.
        this.binding.expertBtn.setOnClickListener(new ProfileClickListener(this, 0));
        this.binding.headerCard.setOnClickListener(new ProfileClickListener(this, 1));
        this.binding.nameText.setOnClickListener(new ProfileClickListener(this, 2));
        this.binding.loginBtn.setOnClickListener(new ProfileClickListener(this, 3));
        this.binding.permissionBtn.setOnClickListener(new ProfileClickListener(this, 4));
        // Sets the initial button after the binding and listeners are ready; it reads only current
        // LiveData values, so later changes need another call.
        this.updateButtons();
    }

    public final ProfileViewModel getProfileViewModel2() {
        // getValue creates the view model on first use and returns the cached instance afterwards.
        return (ProfileViewModel) this.profileViewModel2.getValue();
    }

    /**
     * Pages are created on demand by position; the fixed count of two matches the two tab labels
     * set in onViewCreated.
     */
    public static final class ProfilePagerAdapter extends FragmentStateAdapter {
        @Override
        public final Fragment createFragment(int position) {
            // Any position other than 0 yields the timeline page; with two items that is only
            // position 1.
            return position == 0 ? new DiscoveredFragment() : new FullTimelineFragment();
        }

        @Override
        public final int getItemCount() {
            return 2;
        }

        public ProfilePagerAdapter(FragmentManager fm, Lifecycle lifecycle) {
            super(fm, lifecycle);
        }
    }
}
