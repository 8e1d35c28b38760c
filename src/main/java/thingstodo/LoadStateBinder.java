package thingstodo;

import android.view.View;

import app.databinding.ListOfThingsToDoBinding;

import n3.c0_2;

import uk.co.dalnovan.ui.miratro.list.ListOfThingsToDoFragment;

public final class LoadStateBinder extends cg.k_2 implements bg.l_2 {
    public final ListOfThingsToDoFragment fragment;

    public LoadStateBinder(ListOfThingsToDoFragment listOfThingsToDoFragment) {
        super(1);
        this.fragment = listOfThingsToDoFragment;
    }

    // Toggles the error, empty and progress views from the load state
    @Override
    public final Object invoke(Object o) {
        n3.m_2 it = (n3.m_2) o;
        ListOfThingsToDoFragment listOfThingsToDoFragment;
        ListOfThingsToDoBinding listOfThingsToDoBinding;
        ListOfThingsToDoBinding listOfThingsToDoBinding2;
        ListOfThingsToDoBinding listOfThingsToDoBinding3;
        boolean noResults;
        // Binding is re-read before each view. A null at any read ends in a throw, and views
        // updated earlier keep their new state.
        b0.j_2.k(it, "it");
        listOfThingsToDoFragment = this.fragment;
        listOfThingsToDoBinding = listOfThingsToDoFragment.binding;
        int noResultsVisibility = 0;
        if (listOfThingsToDoBinding == null) {
            b0.j_2.v("binding");
            throw null;
        }
        View errorTxt = listOfThingsToDoBinding.errorTxt;
        b0.j_2.j(errorTxt, "binding.errorTxt");
        boolean hasError = it.d.a instanceof c0_2.a_2;
        // 0 and 8 are View.VISIBLE and View.GONE.
        errorTxt.setVisibility(hasError ? 0 : 8);
        listOfThingsToDoBinding2 = listOfThingsToDoFragment.binding;
        if (listOfThingsToDoBinding2 == null) {
            b0.j_2.v("binding");
            throw null;
        }
        View noResultsTxt = listOfThingsToDoBinding2.noResultsTxt;
        b0.j_2.j(noResultsTxt, "binding.noResultsTxt");
        // The empty message shows only when the state is c0_2.c_2 and the adapter holds no items.
        // An empty adapter in any other state keeps it hidden.
        if (!(it.d.a instanceof c0_2.c_2) || listOfThingsToDoFragment.adapter.getItemCount() != 0) {
            noResults = false;
        } else {
            noResults = true;
        }
        if (!noResults) {
            noResultsVisibility = 8;
        }
        noResultsTxt.setVisibility(noResultsVisibility);
        listOfThingsToDoBinding3 = listOfThingsToDoFragment.binding;
        if (listOfThingsToDoBinding3 != null) {
            View progressBar = listOfThingsToDoBinding3.progressBar;
            b0.j_2.j(progressBar, "binding.progressBar");
            // Progress visibility depends only on whether the state is c0_2.b_2, independent of
            // the other two views.
            progressBar.setVisibility(it.d.a instanceof c0_2.b_2 ? 0 : 8);
            return qf.l_2.a;
        }
        b0.j_2.v("binding");
        throw null;
    }
}
