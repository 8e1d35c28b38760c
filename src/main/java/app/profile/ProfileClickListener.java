/*
 * Routes clicks from ProfileFragment's controls by an action code fixed at construction: open
 * ExpertActivity, pick a profile photo, rename, log in, or ask for location consent. Each branch
 * reads or drives the fragment's profile view model, launchers, binding or child fragment manager.
 * The fragment must therefore be attached, and the rename branch also needs its binding to exist.
 */
package app.profile;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.databinding.ProfileTabsBinding;
import app.map.tasks.LocationPermissionFragment;
import app.plans.edit.PlanDialogs;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import uk.co.dalnovan.model.user.Profile;
import uk.co.dalnovan.ui.expert.ExpertActivity;
import uk.co.dalnovan.ui.profile.ProfileFragment;

public final class ProfileClickListener implements View.OnClickListener {
    /**
     * 0 opens the expert screen, 1 the photo picker, 2 the rename dialog and 3 login. Every other
     * value, negatives included, takes the consent path.
     */
    public final int action;
    public final ProfileFragment fragment;

    public ProfileClickListener(ProfileFragment profileFragment, int i) {
        this.action = i;
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        Profile profile = null;
        switch (this.action) {
            case 0: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireContext(), ExpertActivity.class));
                return;
            }
            case 1: {
                ProfileFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Profile currentProfile = (Profile) fragment.getProfileViewModel2().profile.getValue();
                // The picker opens only when a profile is loaded and loggedIn is exactly TRUE. A
                // null or false value does nothing.
                if (currentProfile != null && (Intrinsics.areEqual(fragment.getProfileViewModel2().loggedIn.getValue(), Boolean.TRUE) ? currentProfile : profile) != null) {
                    // Only images are offered. The picker's result goes to whatever callback the
                    // fragment registered for photoPickerLauncher.
                    fragment.photoPickerLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                }
                return;
            }
            case 2: {
                ProfileFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if ((Profile) fragment.getProfileViewModel2().profile.getValue() != null) {
                    Intrinsics.areEqual(fragment.getProfileViewModel2().loggedIn.getValue(), Boolean.TRUE);
                }
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                ProfileTabsBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The dialog starts from the name currently shown in nameText. The callback below
                // runs with whatever text the user submits.
                PlanDialogs.showNameDialog(context, binding.nameText.getText().toString(), "Edit name", value -> {
                    String name = value;
                    Intrinsics.checkNotNullParameter(name, "it");
                    // Only a result of exactly TRUE counts as success; false or null from
                    // updateName both show "Invalid name.".
                    String message = Intrinsics.areEqual(fragment.getProfileViewModel2().updateName(name), Boolean.TRUE) ? "Name changed successfully!" : "Invalid name.";
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(fragment.requireContext(), message, 1).show();
                    return Unit.INSTANCE;
                });
                return;
            }
            case 3: {
                ProfileFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // login is a suspend function, so it runs in the fragment's lifecycle scope and is
                // cancelled if the fragment is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> fragment.login(continuation));
                return;
            }
            default: {
                ProfileFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                new LocationPermissionFragment().show(fragment.getChildFragmentManager(), null);
                // The listener is bound to the view lifecycle and is dropped with the view. For
                // ConsentResultListener to see the answer, the consent dialog must deliver it
                // under the key "gaveConsent" on this child fragment manager.
                fragment.getChildFragmentManager().setFragmentResultListener("gaveConsent", fragment.getViewLifecycleOwner(), new ConsentResultListener(fragment));
                return;
            }
        }
    }
}
