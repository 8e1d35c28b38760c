package app.activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import uk.co.dalnovan.model.map.MapSelection;
import uk.co.dalnovan.ui.plans.activity.EditActivityFragment;

/**
 * Callback for map selections. A null selection is ignored.
 */
public final class MapSelectionHandler extends Lambda implements Function1 {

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
        return Unit.INSTANCE;
    }
}
