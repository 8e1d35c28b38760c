package app.map.tasks;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.path.Path;
import uk.co.dalnovan.ui.map.MapsFragment;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;
import uk.co.dalnovan.ui.plans.trip.details.ViewPlanFragment;
import uk.co.dalnovan.ui.profile.ProfileSettingsViewModel;
import uk.co.dalnovan.ui.sheet.exploring.ExploringViewModel;
import uk.co.dalnovan.ui.sheet.exploring.PostExplorationFragment;
import app.exploring.DeletePathJob;
import app.profile.LoginBackupCoroutine;
import app.profile.LoginBaseDialogFragment;
import app.profile.LoginBaseFragment;
import app.profile.LoginFragmentBackupCoroutine;
import app.location.utils.PrefsHelper;
import app.trips.ToggleActivationCoroutine;

/**
 * target must be the type that which expects, else the cast throws ClassCastException: 0
 * MapsFragment (1 EditTodoDialog: app.velrinex.TodoDeleteConfirmListener), 2 ViewPlanFragment, 3 LoginBaseDialogFragment, 4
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
            case 2:
                ViewPlanFragment viewPlanFragment = (ViewPlanFragment) target;
                TripViewModel tripViewModel = viewPlanFragment.getTripViewModel();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(tripViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ToggleActivationCoroutine(tripViewModel, null));
                return;
            case 3:
                LoginBaseDialogFragment loginDialog = (LoginBaseDialogFragment) target;
                ProfileSettingsViewModel profileViewModel = loginDialog.getProfileViewModel();
                // The BackupData flag is written before the backup job starts.
                PrefsHelper.INSTANCE.put(profileViewModel.preferences, "BackupData", Boolean.TRUE);
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(loginDialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoginBackupCoroutine(loginDialog, null));
                return;
            case 4: {
                LoginBaseFragment loginFragment = (LoginBaseFragment) target;
                ProfileSettingsViewModel settingsViewModel = loginFragment.getProfileViewModel();
                PrefsHelper.INSTANCE.put(settingsViewModel.preferences, "BackupData", Boolean.TRUE);
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(loginFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoginFragmentBackupCoroutine(loginFragment, null));
                return;
            }
        }
    }

    // Selects which dialog's confirmation this listener handles
    public final int which;
    public final Fragment target;
}
