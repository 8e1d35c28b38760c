package app.search.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Locale;

import uk.co.dalnovan.ui.search.SearchActivity;
import uk.co.dalnovan.ui.search.SearchViewModel;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (charSequence != null) {
            String obj = charSequence.toString();
            if (obj != null) {
                String previousQuery = this.activity.queryText;
                // Both queries are lowercased with Locale.ROOT, so the comparison does not depend
                // on the device language. A change in letter case alone does not restart the
                // search.
                Locale locale = Locale.ROOT;
                String previousLowerCase = previousQuery.toLowerCase(locale);
                b0.j_2.j(previousLowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                String obj2 = lg.r_2.a1(previousLowerCase).toString();
                String lowerCase = obj.toLowerCase(locale);
                b0.j_2.j(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                boolean equalsNullSafe = b0.j_2.f(obj2, lg.r_2.a1(lowerCase).toString());
                if (!equalsNullSafe) {
                    SearchActivity activity2 = this.activity;
                    // The raw text is stored, not the lowercased form used for comparing.
                    activity2.queryText = obj;
                    SearchViewModel searchViewModel = activity2.getSearchViewModel();
                    // All five result lists are emptied and the status is set to LOADING before
                    // the new job starts. Results of the old query are never shown under the new
                    // one.
                    rf.p_2 emptyList = rf.p_2.v;
                    searchViewModel.placeResults.l(emptyList);
                    searchViewModel.secondaryPlaceResults.l(emptyList);
                    searchViewModel.thingsToDoResults.l(emptyList);
                    searchViewModel.linkResults.l(emptyList);
                    searchViewModel.flightResults.l(emptyList);
                    searchViewModel.searchStatus.l(SearchViewModel.Status.LOADING);
                    mg.a1_2 searchJob = this.activity.locationHelper;
                    // The previous job handle, if there is one, gets g(null) before the job
                    // launched below replaces it.
                    if (searchJob != null) {
                        searchJob.g(null);
                    }
                    SearchActivity activity3 = this.activity;
                    activity3.locationHelper = x.d_2.E(x.d_2.z(activity3), null, 0, new SearchInputJob(this.activity, obj, null), 3);
                }
            }
        }
    }
}
