package app.trip.costs;

import lists.TravelStyleItem;

/**
 * Shared instance with no effect beyond checking its TravelStyleItem argument.
 */
public final class NoOpCostItemHandler extends cg.k_2 implements bg.l_2 {
    public static final NoOpCostItemHandler instance = new NoOpCostItemHandler();

    public NoOpCostItemHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        b0.j_2.k((TravelStyleItem) it, "it");
        return qf.l_2.a;
    }
}
