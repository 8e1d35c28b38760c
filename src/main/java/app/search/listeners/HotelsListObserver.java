package app.search.listeners;

import java.util.List;
import java.util.Objects;

import app.thingstodo.ThingsToDoAdapter;

import uk.co.dalnovan.ui.search.SearchActivity;

public final class HotelsListObserver extends cg.k_2 implements bg.l_2 {
    public final SearchActivity activity;

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        ThingsToDoAdapter thingsToDoAdapter = this.activity.thingsToDoAdapter;
        // A null list becomes rf.p_2.v, and the limit passed is 3.
        list = list != null ? rf.m_2.E0(list, 3) : rf.p_2.v;
        // Throws NullPointerException if thingsToDoAdapter is null.
        Objects.requireNonNull(thingsToDoAdapter);
        // The whole list is replaced, so every row is redrawn.
        thingsToDoAdapter.thingsToDo = list;
        thingsToDoAdapter.notifyDataSetChanged();
        return qf.l_2.a;
    }

    public HotelsListObserver(SearchActivity searchActivity) {
        super(1);
        this.activity = searchActivity;
    }
}
