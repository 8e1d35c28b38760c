package app.activity;

import uk.co.dalnovan.model.map.MapSelection;
import uk.co.dalnovan.ui.plans.activity.EditActivityFragment;

/**
 * Callback for map selections. A null selection is ignored.
 */
public final class MapSelectionHandler extends cg.k_2 implements bg.l_2 {

    public final EditActivityFragment fragment;

    public MapSelectionHandler(EditActivityFragment editActivityFragment) {
        super(1);
        fragment = editActivityFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        MapSelection mapSelection = (MapSelection) obj;
        if (mapSelection != null) {
            EditActivityFragment editFragment = fragment;
            // Starts ListenForDataJob with this fragment and the non-null selection.
            x.d_2.E(x.d_2.z(editFragment), null, 0, new ListenForDataJob(editFragment, mapSelection, null), 3);
        }
        return qf.l_2.a;
    }
}
