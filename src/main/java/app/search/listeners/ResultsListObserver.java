package app.search.listeners;

import java.util.List;

import uk.co.dalnovan.ui.search.SearchActivity;

public final class ResultsListObserver extends cg.k_2 implements bg.l_2 {
    public final SearchActivity activity;

    public ResultsListObserver(SearchActivity searchActivity) {
        super(1);
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        SearchActivity activity = this.activity;
        // A null list becomes rf.p_2.v. The limit passed is 10 when isPlaceListRequested() is
        // true, otherwise 4.
        activity.primaryPlaceAdapter.submitList(list != null ? rf.m_2.E0(list, activity.isPlaceListRequested() ? 10 : 4) : rf.p_2.v);
        return qf.l_2.a;
    }
}
