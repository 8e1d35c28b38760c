/*
 * Gives a list screen its coordinator root, toolbar, recycler, and the progress bar, error text
 * and no-results text shown around it. The constructor only stores the views it is given and looks
 * nothing up itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the paged lists fragment_list_of_things_to_do and fragment_list_of_events, built
 * by their fragments' onCreateView.
 */
public final class ListOfThingsToDoBinding implements ViewBinding {
    /**
     * Public and also returned by getRoot.
     */
    public final CoordinatorLayout rootView;
    public final TextView errorTxt;
    public final TextView noResultsTxt;
    public final ProgressBar progressBar;
    public final RecyclerView recycler;
    public final Toolbar toolbar;

    public ListOfThingsToDoBinding(CoordinatorLayout rootView, TextView errorTxt, TextView noResultsTxt,
            ProgressBar progressBar, RecyclerView recycler, Toolbar toolbar) {
        this.rootView = rootView;
        this.errorTxt = errorTxt;
        this.noResultsTxt = noResultsTxt;
        this.progressBar = progressBar;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

    /**
     * Returns the root widened to View, so code that needs CoordinatorLayout methods reads
     * rootView directly.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
