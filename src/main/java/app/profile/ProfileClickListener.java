package app.profile;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.codec.ParcelWriter;
import app.databinding.ProfileTabsBinding;
import app.map.tasks.LocationPermissionFragment;
import app.plans.edit.PlanDialogs;
import app.util.AppUtils;
import kotlin.Unit;
import uk.co.dalnovan.model.user.Profile;
import uk.co.dalnovan.ui.expert.ExpertActivity;
import uk.co.dalnovan.ui.profile.ProfileFragment;
import viewgroup.CoroutineHelpers;

/**
 * One listener class serves several profile buttons, chosen by action. 0 opens the expert screen,
 * 1 the photo picker, 2 the name dialog, 3 starts a coroutine, and anything else asks for location
 * consent.
 */
public final class ProfileClickListener implements View.OnClickListener {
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
                int i = ProfileFragment.REQUEST_CODE;
                AppUtils.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireContext(), ExpertActivity.class));
                return;
            }
            case 1: {
                ProfileFragment fragment = this.fragment;
                int i = ProfileFragment.REQUEST_CODE;
                AppUtils.checkNotNullParameter(fragment, "this$0");
                Profile currentProfile = (Profile) fragment.getViewModel().profile.getValue();
                // The picker opens only when a profile is loaded and isEditable is exactly TRUE. A
                // null or false value does nothing.
                if (currentProfile != null && (AppUtils.equalsNullSafe(fragment.getViewModel().isEditable.getValue(), Boolean.TRUE) ? currentProfile : profile) != null) {
                    fragment.photoPickerLauncher.launch(ParcelWriter.pickImageRequest());
                }
                return;
            }
            case 2: {
                ProfileFragment fragment = this.fragment;
                int i = ProfileFragment.REQUEST_CODE;
                AppUtils.checkNotNullParameter(fragment, "this$0");
                if ((Profile) fragment.getViewModel().profile.getValue() != null) {
                    AppUtils.equalsNullSafe(fragment.getViewModel().isEditable.getValue(), Boolean.TRUE);
                }
                Context context = fragment.requireContext();
                AppUtils.checkNotNullWithLabel(context, "requireContext()");
                ProfileTabsBinding binding = fragment.binding;
                // Throws when the view binding has not been set.
                if (binding == null) {
                    AppUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                // The dialog is prefilled with the displayed name. Only a TRUE result from
                // changeName counts as success; false or null shows "Invalid name.".
                PlanDialogs.showEditTextDialog(context, binding.nameText.getText().toString(), "Edit name", value -> {
                    String name = (String) value;
                    AppUtils.checkNotNullParameter(name, "it");
                    int code = ProfileFragment.REQUEST_CODE;
                    String message = AppUtils.equalsNullSafe(fragment.getViewModel().changeName(name), Boolean.TRUE) ? "Name changed successfully!" : "Invalid name.";
                    // A duration of 1 is Toast.LENGTH_LONG.
                    Toast.makeText(fragment.requireContext(), message, 1).show();
                    return Unit.INSTANCE;
                });
                return;
            }
            case 3: {
                ProfileFragment fragment = this.fragment;
                int i = ProfileFragment.REQUEST_CODE;
                AppUtils.checkNotNullParameter(fragment, "this$0");
                CoroutineHelpers.launch(CoroutineHelpers.lifecycleScope(fragment), null, 0, new ProfileActionCoroutine(fragment, null), 3);
                return;
            }
            default: {
                ProfileFragment fragment = this.fragment;
                int i = ProfileFragment.REQUEST_CODE;
                AppUtils.checkNotNullParameter(fragment, "this$0");
                // The result listener is registered on the same child manager that shows the
                // dialog. A new registration for "gaveConsent" replaces the previous one, and the
                // listener is dropped when the view is destroyed.
                new LocationPermissionFragment().show(fragment.getChildFragmentManager(), null);
                fragment.getChildFragmentManager().setFragmentResultListener("gaveConsent", fragment.getViewLifecycleOwner(), new ConsentResultListener(fragment));
                return;
            }
        }
    }
}
