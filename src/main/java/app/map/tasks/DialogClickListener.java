/*
 * Confirms a dialog by acting on the fragment it was built with, and the which code chooses the
 * action. Code 4 casts the target to LoginBaseFragment, stores BackupData as true in the profile
 * preferences, then launches a backup coroutine. The preference is written before the launch, so
 * it is already set when the coroutine starts.
 */
package app.map.tasks;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.path.Path;
import uk.co.dalnovan.ui.map.MapsFragment;
import uk.co.dalnovan.ui.profile.ProfileSettingsViewModel;
import uk.co.dalnovan.ui.sheet.exploring.ExploringViewModel;
import uk.co.dalnovan.ui.sheet.exploring.PostExplorationFragment;
import app.exploring.DeletePathJob;
import app.profile.LoginBaseFragment;
import app.profile.LoginFragmentBackupCoroutine;
import app.location.utils.PrefsHelper;

/**
 * target must be the type that which expects, else the cast throws ClassCastException: 0
 * MapsFragment (1 EditTodoDialog: app.velrinex.TodoDeleteConfirmListener, 2 ViewPlanFragment:
 * tripdetails.ToggleActivationConfirmListener, 3 LoginBaseDialogFragment: app.profile.EnableBackupClickListener), 4
 * LoginBaseFragment, any other value PostExplorationFragment (app.exploring.DeleteExplorationClickListener).
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public DialogClickListener(Fragment target, int i) {
        this.which = i;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (which) {
            case 4: {
                LoginBaseFragment loginFragment = (LoginBaseFragment) target;
                ProfileSettingsViewModel settingsViewModel = loginFragment.getProfileViewModel();
                PrefsHelper.INSTANCE.put(settingsViewModel.preferences, "BackupData", Boolean.TRUE);
                // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when
                // that lifecycle is destroyed.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(loginFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoginFragmentBackupCoroutine(loginFragment, null));
                return;
            }
        }
    }

    // Selects which dialog's confirmation this listener handles
    public final int which;
    public final Fragment target;
}
