/*
 * Starts a new search whenever the search field's text changes in a meaningful way. Only
 * onTextChanged acts: it compares the new text with the activity's queryText after lowercasing
 * with Locale.ROOT and trimming. On a difference, it stores the text, empties five result lists in
 * the view model, sets the state to LOADING, cancels the job held in locationHelper and launches a
 * SearchInputJob.
 */
package app.search.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Locale;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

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
                // Locale.ROOT keeps case folding independent of the device language, for example
                // in Turkish.
                Locale locale = Locale.ROOT;
                String previousLowerCase = previousQuery.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(previousLowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                String obj2 = StringsKt.trim((CharSequence) previousLowerCase).toString();
                String lowerCase = obj.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                boolean equalsNullSafe = Intrinsics.areEqual(obj2, StringsKt.trim((CharSequence) lowerCase).toString());
                // Example: queryText "Paris" and new text " paris " normalise alike, so no search
                // starts, while a change from "Pari" to "Paris" starts one.
                if (!equalsNullSafe) {
                    SearchActivity activity2 = this.activity;
                    // The raw, untrimmed text is kept; the next comparison normalises it again.
                    activity2.queryText = obj;
                    SearchViewModel searchViewModel = activity2.getSearchViewModel();
                    EmptyList emptyList = EmptyList.INSTANCE;
                    // Lists are emptied before launching so that earlier results are not shown
                    // beside the loading state.
                    searchViewModel.getRecommendedResultsLiveData().setValue(emptyList);
                    searchViewModel.getCountryResultsLiveData().setValue(emptyList);
                    searchViewModel.getThingsToDoResultsLiveData().setValue(emptyList);
                    searchViewModel.getEventResultsLiveData().setValue(emptyList);
                    searchViewModel.getFlightResultsLiveData().setValue(emptyList);
                    searchViewModel.getSearchState().setValue(SearchViewModel.SearchState.LOADING);
                    Job searchJob = this.activity.locationHelper;
                    if (searchJob != null) {
                        // Cancelling the previous job leaves only the latest query's search
                        // running; cancellation is cooperative.
                        searchJob.cancel(null);
                    }
                    SearchActivity activity3 = this.activity;
                    // The lifecycle scope cancels the job when the activity is destroyed; the new
                    // Job is saved so the next change can cancel it.
                    activity3.locationHelper = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchInputJob(this.activity, obj));
                }
            }
        }
    }
}
