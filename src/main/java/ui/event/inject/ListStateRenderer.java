/*
 * Paging load-state listener for ListOfEventsFragment that maps the source refresh state onto
 * three views: the error text shows on LoadState.Error, the no-results text shows when loading has
 * finished with an empty adapter, and the progress bar shows on LoadState.Loading. Each view is
 * set to visible with 0 or gone with 8.
 */
package ui.event.inject;

import android.view.View;

import app.databinding.ListOfThingsToDoBinding;

import androidx.paging.LoadState;
import androidx.paging.CombinedLoadStates;

import uk.co.dalnovan.ui.event.ListOfEventsFragment;

public final class ListStateRenderer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final ListOfEventsFragment fragment;

    public ListStateRenderer(ListOfEventsFragment fragment) {
        // Arity 1 matches Function1; invoke receives a CombinedLoadStates.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {

        CombinedLoadStates update = (CombinedLoadStates) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(update, "it");

        // binding is re-read before each view, and each read throws if the property is not yet
        // set, e.g. when the listener fires before the view is created.
        ListOfThingsToDoBinding binding = fragment.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View errorTxt = binding.errorTxt;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorTxt, "binding.errorTxt");
        // Only the source refresh state counts; append, prepend and mediator states are ignored.
        boolean isError = update.getSource().getRefresh() instanceof LoadState.Error;
        int gone = 8;
        errorTxt.setVisibility(isError ? 0 : 8);

        binding = fragment.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View noResultsTxt = binding.noResultsTxt;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(noResultsTxt, "binding.noResultsTxt");
        boolean isDone =
                (update.getSource().getRefresh() instanceof LoadState.NotLoading)
                        && (fragment.adapter.getItemCount() == 0);
        noResultsTxt.setVisibility(isDone ? 0 : 8);

        binding = fragment.binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View progressBar = binding.progressBar;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        progressBar.setVisibility(update.getSource().getRefresh() instanceof LoadState.Loading ? 0 : gone);

        return kotlin.Unit.INSTANCE;

    }

}
