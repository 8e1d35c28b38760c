package app.search.listeners;

import java.util.List;

import uk.co.dalnovan.ui.search.SearchActivity;

public final class PlacesListObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SearchActivity activity;

    public PlacesListObserver(SearchActivity searchActivity) {
        super(1);
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // Feeds the secondary place adapter. A null list becomes kotlin.collections.EmptyList.INSTANCE, and the limit passed is
        // 3.
        this.activity.secondaryPlaceAdapter.submitList(list != null ? kotlin.collections.CollectionsKt.take(list, 3) : kotlin.collections.EmptyList.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
