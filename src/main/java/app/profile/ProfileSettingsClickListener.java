/*
 * Routes view clicks on the profile settings screen by type. Type 1 launches the backup coroutine
 * in the fragment's lifecycle scope. Types 0 and 2, and any other value, all call
 * updateBackupState(true).
 */
package app.profile;

import android.view.View;

import uk.co.dalnovan.ui.profile.ProfileSettingsFragment;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click handler for ProfileSettingsFragment; type 1 starts ProfileSettingsBackupCoroutine, every
 * other type calls updateBackupState(true). Type 0 is the Retry action of the delete-failure snackbar.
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
        // Cases 0, 2 and default perform the same call.
        switch (type) {
            case 0:
                fragment = this.fragment;
                fragment.updateBackupState(true);
                return;
            case 1:
                fragment = this.fragment;
                // Launched in the lifecycle scope, so the coroutine is cancelled when the
                // fragment's lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ProfileSettingsBackupCoroutine(fragment).run(continuation));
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
