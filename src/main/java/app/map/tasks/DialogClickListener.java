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
 * LoginBaseFragment, any other value PostExplorationFragment.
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
            default:
                PostExplorationFragment postExplorationFragment = (PostExplorationFragment) target;
                // Nothing happens unless the fragment is attached and a path exists.
                if (postExplorationFragment.isAdded()) {
                    Path path = postExplorationFragment.getViewModel().currentPath.d();
                    if (path != null) {
                        postExplorationFragment.logExplorationStats(false);
                        ExploringViewModel viewModel2 = postExplorationFragment.getViewModel();
                        // Deletion is launched before the result is sent. The result carries the
                        // path id, which may be null.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeletePathJob(viewModel2, path, null));
                        FragmentManager fragmentManager = postExplorationFragment.requireActivity().getSupportFragmentManager();
                        kotlin.Pair[] pairs = new kotlin.Pair[2];
                        Boolean stopExploring = Boolean.TRUE;
                        pairs[0] = new kotlin.Pair<>("stopExploring", stopExploring);
                        Long id = path.getId();
                        pairs[1] = new kotlin.Pair<>("removePathId", id);
                        // Key and entry names must match the listener registered in case 0.
                        fragmentManager.setFragmentResult("endExplorationReq", androidx.core.os.BundleKt.bundleOf(pairs));
                        postExplorationFragment.x0(false, false);
                    }
                }
                return;
        }
    }

    // Selects which dialog's confirmation this listener handles
    public final int which;
    public final Fragment target;
}
