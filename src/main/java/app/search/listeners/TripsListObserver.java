package app.search.listeners;

import java.util.List;
import java.util.Objects;

import links.LinkAdapter;

import uk.co.dalnovan.ui.search.SearchActivity;

public final class TripsListObserver extends cg.k_2 implements bg.l_2 {
    public final SearchActivity activity;

    public TripsListObserver(SearchActivity searchActivity) {
        super(1);
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        LinkAdapter linkAdapter = this.activity.linkAdapter;
        // A null list becomes rf.p_2.v, and the limit passed is 3.
        list = list != null ? rf.m_2.E0(list, 3) : rf.p_2.v;
        // Throws NullPointerException if linkAdapter is null.
        Objects.requireNonNull(linkAdapter);
        // The whole list is replaced, so every row is redrawn.
        linkAdapter.links = list;
        linkAdapter.notifyDataSetChanged();
        return qf.l_2.a;
    }
}
