/*
 * Serves PostExplorationFragment in two roles. As the toolbar menu listener it asks the user to
 * confirm deleting the exploration. As the photo picker's result callback it loads chosen images
 * into photoAdapter, then sets the binding's visible flag from whether any URIs remain. Both roles
 * act on the fragment's fields directly.
 */
package app.exploring;

import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;


import app.map.tasks.DismissDialogListener;

import uk.co.dalnovan.ui.sheet.exploring.PostExplorationFragment;

import app.databinding.ExploringBinding;

public final class PostExplorationMenuListener implements Toolbar.OnMenuItemClickListener, ActivityResultCallback<List<android.net.Uri>> {
    public final PostExplorationFragment fragment;

    public PostExplorationMenuListener(PostExplorationFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The item is never inspected, so every menu item opens the same dialog. Returning true marks
     * the click as handled.
     */
    @Override public final boolean onMenuItemClick(MenuItem item) {
        PostExplorationFragment this$0 = this.fragment;
        int defaultValue = PostExplorationFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this$0.requireContext(), 0).setTitle("Delete Exploration");
        builder.setMessage("Are you sure?");
        // Deletion can only come from this positive button. Cancel uses the shared
        // postExplorationDismiss listener.
        builder.setPositiveButton("Delete", new DeleteExplorationClickListener(this$0));
        builder.setNegativeButton(android.R.string.cancel, DismissDialogListener.postExplorationDismiss);
        builder.show();
        return true;
    }

    @Override public final void onActivityResult(List<android.net.Uri> obj) {
        PostExplorationFragment this$0 = this.fragment;
        List selected = (List) obj;
        int defaultValue = PostExplorationFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(selected, "it");
        // An empty result, such as backing out of the picker, leaves the current photos in place.
        // A non-empty result replaces them with a mutable copy rather than appending.
        if (!selected.isEmpty()) {
            PhotoAdapter adapter = this$0.photoAdapter;
            // Throws NullPointerException if photoAdapter was never set.
            Objects.requireNonNull(adapter);
            adapter.uris = kotlin.collections.CollectionsKt.toMutableList(selected);
            adapter.notifyDataSetChanged();
        }
        ExploringBinding viewDataBinding = this$0.binding;
        // binding is late-initialized, and reading it before it is set throws
        // UninitializedPropertyAccessException.
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Visible exactly when the adapter holds at least one URI. Example: cancelling the picker
        // with two earlier photos keeps it true.
        viewDataBinding.setVisible(true ^ this$0.photoAdapter.uris.isEmpty());
    }
}
