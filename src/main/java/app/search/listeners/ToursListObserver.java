package app.search.listeners;

import java.util.List;

import uk.co.dalnovan.ui.search.SearchActivity;

public final class ToursListObserver extends cg.k_2 implements bg.l_2 {
    public final SearchActivity activity;

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // Feeds flightAdapter. A null list becomes rf.p_2.v, and the limit passed is 3.
        this.activity.flightAdapter.submitList(list != null ? rf.m_2.E0(list, 3) : rf.p_2.v);
        return qf.l_2.a;
    }

    public ToursListObserver(SearchActivity searchActivity) {
        super(1);
        this.activity = searchActivity;
    }
}
