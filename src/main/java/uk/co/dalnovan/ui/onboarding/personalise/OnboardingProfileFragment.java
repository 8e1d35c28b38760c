/*
 * Shows the onboarding profile form, bound to a ProfileViewModel, and wires its save, country and
 * card controls. Three view models (profile, profile settings and map) are obtained lazily from
 * the host activity's store, so they are shared with the activity's other screens. Two
 * activity-result launchers, one for picking a photo and one for a started activity, are
 * registered when the fragment is constructed. The profile LiveData is observed with the view's
 * lifecycle, which keeps the name field filled in.
 */
package uk.co.dalnovan.ui.onboarding.personalise;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.ProfileBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.onboarding2.OnboardingProfileClickListener;
import app.onboarding2.OnboardingProfileResultListener;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.user.Profile;
import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.profile.ProfileSettingsViewModel;
import uk.co.dalnovan.ui.profile.ProfileViewModel;

public final class OnboardingProfileFragment extends Fragment {
    /**
     * Registered in the constructor because activity-result launchers must be registered before
     * the fragment reaches the created state.
     */
    public final ActivityResultLauncher<PickVisualMediaRequest> photosLauncher;
    public final ActivityResultLauncher<Intent> intentLauncher;
    /**
     * Resolved on the first getValue, when each supplier is invoked, so the fragment must be
     * attached to an activity by then.
     */
    public final ViewModelLazy profileViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ProfileViewModel.class),
            new ProfileViewModelStoreSupplier(this),
            new ProfileViewModelExtrasSupplier(this),
            new ProfileViewModelFactorySupplier(this));
    public final ViewModelLazy profileSettingsViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ProfileSettingsViewModel.class),
            new ProfileSettingsStoreSupplier(this),
            new ProfileSettingsExtrasSupplier(this),
            new ProfileSettingsFactorySupplier(this));
    public final ViewModelLazy mapViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(MapViewModel.class),
            new MapStoreSupplier(this),
            new MapExtrasSupplier(this),
            new MapFactorySupplier(this));
    /**
     * Set in onCreateView; the name observer and the click wiring read it later.
     */
    public ProfileBinding binding;

    public OnboardingProfileFragment() {
        super();
        // Both launchers report to the same listener class, and its int tag tells it which
        // launcher the result came from.
        ActivityResultLauncher photos = this.registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), (new OnboardingProfileResultListener(this, 0)));
        this.photosLauncher = photos;
        photos = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (new OnboardingProfileResultListener(this, 1)));
        this.intentLauncher = photos;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ProfileBinding it = (ProfileBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_profile, container, false);
        // The view model is set on the binding before the fragment returns the view, so bound
        // expressions have data on first layout.
        it.setVm(this.getProfileViewModel());
        // With the view lifecycle owner set, bound LiveData expressions refresh the layout only
        // while the view exists.
        it.setLifecycleOwner(this.getViewLifecycleOwner());
        this.binding = it;
        return it.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.saveButton.setOnClickListener(new OnboardingProfileClickListener(this, 0));
        // Observing with the view lifecycle owner stops updates when the view is destroyed, and it
        // avoids piling up observers when the view is re-created.
        LiveData<Profile> profile = getProfileViewModel().profile;
        LifecycleOwner owner = this.getViewLifecycleOwner();

        // Shows the profile's name, or nothing when there is none
        final class ProfileNameUpdater extends Lambda implements Function1 {
            ProfileNameUpdater() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Profile profile = (Profile) o;
                TextView nameText = OnboardingProfileFragment.this.binding.nameInput;
                String name;
                // A null profile and a null name both give an empty field. For example, a profile
                // without a name clears any text shown before.
                if (profile == null || (name = profile.getName()) == null) {
                    name = "";
                }
                nameText.setText(name);
                return Unit.INSTANCE;
            }
        }

        Function1 nameUpdater = new ProfileNameUpdater();
        // Wrapped so the Kotlin function can serve as a LiveData Observer.
        profile.observe(owner, new ProfileLiveDataObserver(nameUpdater));
        // Tags 1 and 2 pick the country and card actions in the shared listener; tag 0 is used for
        // save.
        binding.countryInput.setOnClickListener(new OnboardingProfileClickListener(this, 1));
        binding.card.setOnClickListener(new OnboardingProfileClickListener(this, 2));
    }

    public final ProfileViewModel getProfileViewModel() {
        // The first call creates the view model, or fetches it from the activity's store.
        return (ProfileViewModel) profileViewModel$delegate.getValue();
    }
}
