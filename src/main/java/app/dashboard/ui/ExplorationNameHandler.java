package app.dashboard.ui;

import exploration.coroutines.ChangeNameCoroutine;
import uk.co.dalnovan.ui.sheet.dashboard.ExplorationFragment;
import uk.co.dalnovan.ui.sheet.exploration.ExplorationViewModel;

/**
 * Saves the name entered in the edit dialog through ChangeNameCoroutine.
 */
public final class ExplorationNameHandler extends cg.k_2 implements bg.l_2 {
    public final ExplorationFragment fragment;

    public ExplorationNameHandler(ExplorationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String newName = (String) obj;
        // The name is passed on as entered, and nothing here trims it or rejects it when empty.
        b0.j_2.k(newName, "it");
        ExplorationFragment fragment = this.fragment;
        int i = ExplorationFragment.initialIndex;
        ExplorationViewModel explorationViewModel = fragment.getExplorationViewModel();
        x.d_2.E(t7.e.P(explorationViewModel), null, 0, new ChangeNameCoroutine(explorationViewModel, newName, null), 3);
        return qf.l_2.a;
    }
}
