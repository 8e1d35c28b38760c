/*
 * Function1 callback that trims each delivered list and puts it into the search activity's
 * linkAdapter.links, returning Unit.
 */
package app.search.listeners;

import java.util.List;
import java.util.Objects;

import links.LinkAdapter;

import uk.co.dalnovan.ui.search.SearchActivity;

public final class TripsListObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SearchActivity activity;

    public TripsListObserver(SearchActivity searchActivity) {
        super(1);
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        LinkAdapter linkAdapter = this.activity.linkAdapter;
        // A null list becomes kotlin.collections.EmptyList.INSTANCE, and the limit passed is 3.
        list = list != null ? kotlin.collections.CollectionsKt.take(list, 3) : kotlin.collections.EmptyList.INSTANCE;
        // Fails with NullPointerException before the assignment if linkAdapter is null.
        Objects.requireNonNull(linkAdapter);
        linkAdapter.links = list;
        // The whole list is replaced, so every row is redrawn; a list of seven links shows its
        // first three.
        linkAdapter.notifyDataSetChanged();
        return kotlin.Unit.INSTANCE;
    }
}
