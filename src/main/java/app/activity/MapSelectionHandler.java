/*
 * Callback fed with map selections. It ignores null and otherwise launches ListenForDataJob with
 * the edit fragment and the selection.
 */
package app.activity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import uk.co.dalnovan.model.map.MapSelection;
import uk.co.dalnovan.ui.plans.activity.EditActivityFragment;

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
            // The job runs on the fragment's own lifecycle scope, so it is cancelled when the
            // fragment is destroyed. A job is launched for each non-null selection.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(editFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListenForDataJob(editFragment, mapSelection, null));
        }
        return Unit.INSTANCE;
    }
}
