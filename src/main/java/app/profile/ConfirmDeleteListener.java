/*
 * Handles the positive button of a delete-confirmation dialog for the profile settings screen;
 * type picks how the result is reported. Type 0 asks the view model to delete data and chains a
 * success listener (a DeleteSuccessCallback snackbar) and a failure handler. When no task is
 * returned, it shows a long snackbar with a Retry action instead. Every other type only starts the
 * deletion and reports nothing.
 */
package app.profile;

import android.content.DialogInterface;

import com.google.android.material.snackbar.Snackbar;

import app.repo.CallbackForwarder;
import app.repo.FailureHandler;
import com.google.android.gms.tasks.Task;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.profile.ProfileSettingsFragment;

public final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    public final int type;
    public final ProfileSettingsFragment fragment;

    public ConfirmDeleteListener(ProfileSettingsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0: {
                ProfileSettingsFragment fragment = this.fragment;
                Task task = fragment.getProfileSettingsViewModel().deleteData();
                // A null task means the deletion could not start, so the failure snackbar below is
                // shown.
                if (task != null) {
                    DeleteSuccessCallback callback = new DeleteSuccessCallback(fragment);
                    // addOnSuccessListener and addOnFailureListener return the task, so task stays
                    // non-null on this path and the failure snackbar is skipped.
                    task = task.addOnSuccessListener(new CallbackForwarder(callback, 2));
                    if (task != null) {
                        task = task.addOnFailureListener(FailureHandler.DELETE_DATA);
                    }
                } else {
                    task = null;
                }

                if (task == null) {
                    // Duration 0 is Snackbar.LENGTH_LONG; requireView throws if the fragment has
                    // no view.
                    Snackbar snackbar = Snackbar.make(fragment.requireView(), (CharSequence) (fragment.getString(R.string.data_delete_failed)), 0);
                    // The Retry action is a ProfileSettingsClickListener of type 0.
                    snackbar.setAction(fragment.getString(R.string.retry), new ProfileSettingsClickListener(fragment, 0));
                    snackbar.show();
                }
                return;
            }
            default: {
                ProfileSettingsFragment fragment = this.fragment;
                // The returned task is ignored, so neither success nor failure is shown to the
                // user.
                fragment.getProfileSettingsViewModel().deleteData();
                return;
            }
        }
    }
}
