/*
 * Observer callback that trims each incoming results list and hands it to the search activity's
 * primaryPlaceAdapter, returning Unit as Function1 requires. The cap is read from the activity on
 * every call, so a change in isPlaceListRequested takes effect with the next list; for example, 12
 * results show 10 items when requested and 4 otherwise.
 */
package app.search.listeners;

import java.util.List;

import uk.co.dalnovan.ui.search.SearchActivity;

public final class ResultsListObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SearchActivity activity;

    public ResultsListObserver(SearchActivity searchActivity) {
        super(1);
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        SearchActivity activity = this.activity;
        // A null list becomes kotlin.collections.EmptyList.INSTANCE. The limit passed is 10 when isPlaceListRequested() is
        // true, otherwise 4.
        activity.primaryPlaceAdapter.submitList(list != null ? kotlin.collections.CollectionsKt.take(list, activity.isPlaceListRequested() ? 10 : 4) : kotlin.collections.EmptyList.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
