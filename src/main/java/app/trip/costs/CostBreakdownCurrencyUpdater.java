package app.trip.costs;

import lists.TravelStyleItem;
import uk.co.dalnovan.ui.plans.trip.overview.costs.CostBreakdownFragment;

/**
 * This has the same body as CostBreakdownNoteUpdater. Both open stop cost for the tapped item.
 */
public final class CostBreakdownCurrencyUpdater extends cg.k_2 implements bg.l_2 {
    public final CostBreakdownFragment fragment;

    public CostBreakdownCurrencyUpdater(CostBreakdownFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        TravelStyleItem item = (TravelStyleItem) it;
        b0.j_2.k(item, "it");
        String id = item.id;
        // A null id still navigates, with null as the stop argument.
        CostBreakdownFragment.navigateToStopCost(fragment, id != null ? lg.m_2.w0(id) : null);
        return qf.l_2.a;
    }
}
