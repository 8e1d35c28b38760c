package app.adapters;

import android.widget.SearchView;

import strings.StringUtils;

/**
 * Submitting is consumed with no other action. Each change passes the trimmed text, or "" for
 * null, to onQueryChanged.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final bg.l_2<String, qf.l_2> onQueryChanged;
    public SearchQueryListener(bg.l_2<? super String, qf.l_2> onQueryChanged) { this.onQueryChanged = (bg.l_2<String, qf.l_2>) onQueryChanged; }

    @Override public final boolean onQueryTextSubmit(String query) { return true; }
    @Override public final boolean onQueryTextChange(String newText) {
        this.onQueryChanged.invoke(newText != null ? StringUtils.trim(newText).toString() : "");
        return true;
    }
}
