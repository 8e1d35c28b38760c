/*
 * Forwards each change of a SearchView's query text to the callback after trimming surrounding
 * whitespace, so "  cafe " arrives as "cafe". A null text arrives as an empty string.
 */
package app.adapters;

import android.widget.SearchView;

import kotlin.text.StringsKt;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onQueryChanged;
    public SearchQueryListener(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onQueryChanged) { this.onQueryChanged = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) onQueryChanged; }

    /**
     * A submit is reported as handled but triggers nothing.
     */
    @Override public final boolean onQueryTextSubmit(String query) { return true; }
    @Override public final boolean onQueryTextChange(String newText) {
        this.onQueryChanged.invoke(newText != null ? StringsKt.trim((CharSequence) newText).toString() : "");
        return true;
    }
}
