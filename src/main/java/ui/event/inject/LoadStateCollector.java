package ui.event.inject;

import n3.l1_2;

import uk.co.dalnovan.ui.event.ListOfEventsFragment;

public final class LoadStateCollector extends cg.k_2 implements bg.l_2 {

    public final ListOfEventsFragment fragment;

    public LoadStateCollector(ListOfEventsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        l1_2 loadStates = (l1_2) obj;
        // Each update starts a new LoadStateCollectorBlock that carries that update, and this
        // method returns without waiting for it.
        x.d_2.E(
                x.d_2.z(fragment),
                null,
                0,
                new LoadStateCollectorBlock(fragment, loadStates, null),
                3
        );
        return qf.l_2.a;
    }

}
