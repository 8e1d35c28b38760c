/*
 * Maps the paging source's refresh state onto three views of the list screen: an error text, an
 * empty-results text and a progress bar. On each call the fragment's binding is re-read before
 * each view is touched, and a null binding throws the lateinit error for "binding". The empty
 * check also reads the item count from the fragment's adapter.
 */
package thingstodo;

import android.view.View;

import app.databinding.ListOfThingsToDoBinding;

import androidx.paging.LoadState;

import uk.co.dalnovan.ui.miratro.list.ListOfThingsToDoFragment;

public final class LoadStateBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ListOfThingsToDoFragment fragment;

    public LoadStateBinder(ListOfThingsToDoFragment listOfThingsToDoFragment) {
        super(1);
        this.fragment = listOfThingsToDoFragment;
    }

    // Toggles the error, empty and progress views from the load state
    @Override
    public final Object invoke(Object o) {
        androidx.paging.CombinedLoadStates it = (androidx.paging.CombinedLoadStates) o;
        ListOfThingsToDoFragment listOfThingsToDoFragment;
        ListOfThingsToDoBinding listOfThingsToDoBinding;
        ListOfThingsToDoBinding listOfThingsToDoBinding2;
        ListOfThingsToDoBinding listOfThingsToDoBinding3;
        boolean noResults;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        listOfThingsToDoFragment = this.fragment;
        listOfThingsToDoBinding = listOfThingsToDoFragment.binding;
        // Starts as 0, which is View.VISIBLE, and is switched to 8, View.GONE, unless the empty
        // case holds.
        int noResultsVisibility = 0;
        if (listOfThingsToDoBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View errorTxt = listOfThingsToDoBinding.errorTxt;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorTxt, "binding.errorTxt");
        // Only the source refresh state is checked, so append and prepend states never change
        // these views.
        boolean hasError = it.getSource().getRefresh() instanceof LoadState.Error;
        // 0 is View.VISIBLE and 8 is View.GONE. After a failed first load, errorTxt shows, and
        // noResultsTxt stays hidden because the state is not NotLoading.
        errorTxt.setVisibility(hasError ? 0 : 8);
        listOfThingsToDoBinding2 = listOfThingsToDoFragment.binding;
        if (listOfThingsToDoBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View noResultsTxt = listOfThingsToDoBinding2.noResultsTxt;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(noResultsTxt, "binding.noResultsTxt");
        // The empty message shows only when the state is LoadState.NotLoading and the adapter holds no items.
        // An empty adapter in any other state keeps it hidden.
        if (!(it.getSource().getRefresh() instanceof LoadState.NotLoading) || listOfThingsToDoFragment.getAdapter().getItemCount() != 0) {
            noResults = false;
        } else {
            noResults = true;
        }
        if (!noResults) {
            noResultsVisibility = 8;
        }
        noResultsTxt.setVisibility(noResultsVisibility);
        // Refresh Loading hides both texts and shows the progress bar. Refresh NotLoading with 3
        // items hides all three views.
        listOfThingsToDoBinding3 = listOfThingsToDoFragment.binding;
        if (listOfThingsToDoBinding3 != null) {
            View progressBar = listOfThingsToDoBinding3.progressBar;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            // Progress visibility depends only on whether the state is LoadState.Loading, independent of
            // the other two views.
            progressBar.setVisibility(it.getSource().getRefresh() instanceof LoadState.Loading ? 0 : 8);
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
