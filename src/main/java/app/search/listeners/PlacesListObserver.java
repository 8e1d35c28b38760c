package app.search.listeners;

import java.util.List;

import uk.co.dalnovan.ui.search.SearchActivity;

public final class PlacesListObserver extends cg.k_2 implements bg.l_2 {
    public final SearchActivity activity;

    public PlacesListObserver(SearchActivity searchActivity) {
        super(1);
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // Feeds the secondary place adapter. A null list becomes rf.p_2.v, and the limit passed is
        // 3.
        this.activity.secondaryPlaceAdapter.submitList(list != null ? rf.m_2.E0(list, 3) : rf.p_2.v);
        return qf.l_2.a;
    }
}
