/*
 * Handles the positive button of the backup prompt in a LoginBaseDialogFragment. It stores
 * BackupData as true in the profile view model's preferences, then launches LoginBackupCoroutine
 * in the dialog's lifecycle scope.
 */
package app.profile;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import app.location.utils.PrefsHelper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import uk.co.dalnovan.ui.profile.ProfileSettingsViewModel;

/**
 * "Enable backup" in LoginBaseDialogFragment's backup prompt (split out of
 * app.map.tasks.DialogClickListener's case 3, body moved word for word).
 */
public final class EnableBackupClickListener implements DialogInterface.OnClickListener {
    /**
     * Must be a LoginBaseDialogFragment; onClick casts it and throws ClassCastException otherwise.
     */
    public final Fragment target;

    public EnableBackupClickListener(Fragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
                LoginBaseDialogFragment loginDialog = (LoginBaseDialogFragment) target;
                ProfileSettingsViewModel profileViewModel = loginDialog.getProfileViewModel();
                // The preference is written before the coroutine is launched, so it stays set even
                // if the lifecycle scope cancels the backup.
                PrefsHelper.accessor.putValue(profileViewModel.getPrefs(), "BackupData", Boolean.TRUE);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(loginDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoginBackupCoroutine(loginDialog).run(continuation));
    }
}
