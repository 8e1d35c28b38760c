package app.profile;

import android.view.View;

import uk.co.dalnovan.ui.profile.ProfileSettingsFragment;
import viewgroup.CoroutineScopeKt;

/**
 * Click handler for ProfileSettingsFragment; type 1 starts ClickTaskCoroutine, every other type
 * calls updateBackupState(true). Type 0 is the Retry action of the delete-failure snackbar.
 */
public final class ProfileSettingsClickListener implements View.OnClickListener {
    public final int type;
    public final ProfileSettingsFragment fragment;

    public ProfileSettingsClickListener(ProfileSettingsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileSettingsFragment fragment;
        switch (type) {
            case 0:
                fragment = this.fragment;
                fragment.updateBackupState(true);
                return;
            case 1:
                fragment = this.fragment;
                CoroutineScopeKt.launch(CoroutineScopeKt.getLifecycleScope(fragment), null, 0, new ClickTaskCoroutine(fragment, null), 3);
                return;
            case 2:
                fragment = this.fragment;
                fragment.updateBackupState(true);
                return;
            default:
                fragment = this.fragment;
                fragment.updateBackupState(true);
                return;
        }
    }
}
