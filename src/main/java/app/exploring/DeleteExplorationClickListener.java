/*
 * Deletes the current exploration path when the user confirms. If the fragment is still added and
 * its view model holds a path, it logs exploration stats and launches DeletePathJob. It then sends
 * an "endExplorationReq" fragment result that asks to stop exploring and carries the removed
 * path's id, and finally dismisses the dialog.
 */
package app.exploring;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

import uk.co.dalnovan.model.path.Path;
import uk.co.dalnovan.ui.sheet.exploring.ExploringViewModel;
import uk.co.dalnovan.ui.sheet.exploring.PostExplorationFragment;

/**
 * The delete confirmation's positive button of PostExplorationFragment (split out of
 * app.map.tasks.DialogClickListener's default case, the body moved word for word).
 */
public final class DeleteExplorationClickListener implements DialogInterface.OnClickListener {
    public final PostExplorationFragment target;

    public DeleteExplorationClickListener(PostExplorationFragment target) {
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
                PostExplorationFragment postExplorationFragment = target;
                // A click after the fragment is detached, or with no current path, does nothing.
                if (postExplorationFragment.isAdded()) {
                    Path path = postExplorationFragment.getViewModel().currentPath.getValue();
                    if (path != null) {
                        postExplorationFragment.logExplorationStats(false);
                        ExploringViewModel viewModel2 = postExplorationFragment.getViewModel();
                        // The job runs in the view model's scope, so it keeps going after this
                        // dialog is dismissed and stops only when the view model is cleared.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, DeletePathJobKt.DeletePathJob(viewModel2, path));
                        FragmentManager fragmentManager = postExplorationFragment.requireActivity().getSupportFragmentManager();
                        kotlin.Pair[] pairs = new kotlin.Pair[2];
                        Boolean stopExploring = Boolean.TRUE;
                        pairs[0] = new kotlin.Pair<>("stopExploring", stopExploring);
                        Long id = path.getId();
                        pairs[1] = new kotlin.Pair<>("removePathId", id);
                        // The result is set on the activity's fragment manager, so any listener
                        // registered there for this key receives both values.
                        fragmentManager.setFragmentResult("endExplorationReq", androidx.core.os.BundleKt.bundleOf(pairs));
                        postExplorationFragment.dismiss();
                    }
                }
    }
}
