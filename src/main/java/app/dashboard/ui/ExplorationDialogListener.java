package app.dashboard.ui;

import android.content.DialogInterface;

import exploration.coroutines.DeletePathCoroutine;
import exploration.coroutines.RemovePhotosCoroutine;
import uk.co.dalnovan.model.path.Path;
import uk.co.dalnovan.ui.sheet.dashboard.ExplorationFragment;
import uk.co.dalnovan.ui.sheet.exploration.ExplorationViewModel;

// Confirm button of the "Delete Exploration" (0) and "Remove photos" (other) dialogs.
public final class ExplorationDialogListener implements DialogInterface.OnClickListener {
    /**
     * 0 deletes the current path and any other value removes photos.
     */
    public final int action;
    public final ExplorationFragment fragment;

    public ExplorationDialogListener(ExplorationFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        mg.a1_2 coroutineJob;
        switch (this.action) {
            case 0:
                ExplorationFragment fragment = this.fragment;
                int i = ExplorationFragment.initialIndex;
                b0.j_2.k(fragment, "this$0");
                // Only the path held by the map view model is deleted; with none, nothing is
                // launched.
                Path path = fragment.getMapViewModel().grantType.d();
                if (path != null) {
                    ExplorationViewModel explorationViewModel = fragment.getExplorationViewModel();
                    coroutineJob = x.d_2.E(t7.e.P(explorationViewModel), null, 0, new DeletePathCoroutine(explorationViewModel, path, null), 3);
                } else {
                    return;
                }
                // The handler is registered on the job from the delete launch, so navigating back
                // follows that job and not the click.
                ExplorationErrorHandler explorationErrorHandler = new ExplorationErrorHandler(fragment);
                ((mg.f1_2) coroutineJob).t0(explorationErrorHandler);
                return;
            default:
                ExplorationFragment fragment2 = this.fragment;
                int i2 = ExplorationFragment.initialIndex;
                b0.j_2.k(fragment2, "this$0");
                // No handler is attached to the photo removal job, unlike delete.
                ExplorationViewModel explorationViewModel2 = fragment2.getExplorationViewModel();
                x.d_2.E(t7.e.P(explorationViewModel2), null, 0, new RemovePhotosCoroutine(explorationViewModel2, null), 3);
                return;
        }
    }
}
