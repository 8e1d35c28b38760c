/*
 * Observer callback for the search activity that trims each delivered list and submits it to the
 * activity's flightAdapter, returning Unit. For instance, a six-item list shows its first three,
 * and a null list submits an empty list.
 */
package app.search.listeners;

import java.util.List;

import uk.co.dalnovan.ui.search.SearchActivity;

public final class ToursListObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SearchActivity activity;

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // Feeds flightAdapter. A null list becomes kotlin.collections.EmptyList.INSTANCE, and the limit passed is 3.
        this.activity.flightAdapter.submitList(list != null ? kotlin.collections.CollectionsKt.take(list, 3) : kotlin.collections.EmptyList.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    public ToursListObserver(SearchActivity searchActivity) {
        super(1);
        this.activity = searchActivity;
    }
}
