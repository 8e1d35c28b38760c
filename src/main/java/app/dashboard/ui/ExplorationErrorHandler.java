package app.dashboard.ui;

import uk.co.dalnovan.ui.sheet.dashboard.ExplorationFragment;

// Runs when the delete job completes and navigates back.
public final class ExplorationErrorHandler extends cg.k_2 implements bg.l_2 {
    public final ExplorationFragment fragment;

    public ExplorationErrorHandler(ExplorationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The Throwable is not inspected, so success and failure both navigate the same way.
        Throwable it = (Throwable) obj;
        c8.h_2.q(this.fragment).o();
        return qf.l_2.a;
    }
}
