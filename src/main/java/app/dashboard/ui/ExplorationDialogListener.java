/*
 * Confirm-button handler that starts the exploration's delete or photo-removal work in the
 * exploration view model's scope. Deletion targets the path currently held by the map view model,
 * and once that job ends ExplorationErrorHandler navigates back. Photo removal gets no completion
 * handler.
 */
package app.dashboard.ui;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;

import exploration.coroutines.DeletePathCoroutineKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import exploration.coroutines.RemovePhotosCoroutineKt;
import uk.co.dalnovan.model.path.Path;
import uk.co.dalnovan.ui.sheet.dashboard.ExplorationFragment;
import uk.co.dalnovan.ui.sheet.exploration.ExplorationViewModel;

// Confirm button of the "Delete Exploration" (0) and "Remove photos" (other) dialogs.
public final class ExplorationDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final ExplorationFragment fragment;

    public ExplorationDialogListener(ExplorationFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Job coroutineJob;
        switch (this.action) {
            case 0:
                ExplorationFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The path is read once at click time; later changes to pathToShow do not affect
                // this deletion.
                Path path = fragment.getMapViewModel().pathToShow.getValue();
                if (path != null) {
                    ExplorationViewModel explorationViewModel = fragment.getExplorationViewModel();
                    coroutineJob = BuildersKt.launch(ViewModelKt.getViewModelScope(explorationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DeletePathCoroutineKt.deletePathCoroutine(explorationViewModel, path, (Continuation) continuation));
                } else {
                    // With no path shown nothing is launched and no navigation happens.
                    return;
                }
                ExplorationErrorHandler explorationErrorHandler = new ExplorationErrorHandler(fragment);
                // invokeOnCompletion fires on success, failure or cancellation alike, so the
                // fragment pops back in every case.
                coroutineJob.invokeOnCompletion(explorationErrorHandler);
                return;
            default:
                ExplorationFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                ExplorationViewModel explorationViewModel2 = fragment2.getExplorationViewModel();
                // The job is not kept, and nothing here reacts when it finishes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(explorationViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RemovePhotosCoroutineKt.removePhotosCoroutine(explorationViewModel2, (Continuation) continuation));
                return;
        }
    }
}
