package thingstodo;

import android.widget.SearchView;

import uk.co.dalnovan.ui.miratro.list.ListOfThingsToDoFragment;

/** Keyword search of the things-to-do list: a submitted query reloads the list for that keyword. */
public final class QueryTextListener implements SearchView.OnQueryTextListener {
    public final ListOfThingsToDoFragment fragment;

    public QueryTextListener(ListOfThingsToDoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        fragment.getViewModel().searchByKeyword(query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
