/*
 * Function1 callback that trims each delivered list and installs it on the search activity's
 * thingsToDoAdapter, returning Unit. The whole list is replaced and notifyDataSetChanged redraws
 * every row; for example, a list of five items shows its first three.
 */
package app.search.listeners;

import java.util.List;
import java.util.Objects;

import app.thingstodo.ThingsToDoAdapter;

import uk.co.dalnovan.ui.search.SearchActivity;

public final class HotelsListObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SearchActivity activity;

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        ThingsToDoAdapter thingsToDoAdapter = this.activity.thingsToDoAdapter;
        // A null list becomes kotlin.collections.EmptyList.INSTANCE, and the limit passed is 3.
        list = list != null ? kotlin.collections.CollectionsKt.take(list, 3) : kotlin.collections.EmptyList.INSTANCE;
        // Throws NullPointerException before any assignment if the activity has no adapter yet.
        Objects.requireNonNull(thingsToDoAdapter);
        thingsToDoAdapter.thingsToDo = list;
        thingsToDoAdapter.notifyDataSetChanged();
        return kotlin.Unit.INSTANCE;
    }

    public HotelsListObserver(SearchActivity searchActivity) {
        super(1);
        this.activity = searchActivity;
    }
}
