/*
 * Continuation for the suspending EditActivityFragment.newMapSelection. It keeps the fragment and
 * LatLng saved across suspension, together with the resume label and the last result, and
 * re-enters that method when resumed.
 */
package app.activity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.google.android.gms.maps.model.LatLng;

import uk.co.dalnovan.ui.plans.activity.EditActivityFragment;

@wf.e(c = "uk.co.dalnovan.ui.plans.activity.EditActivityFragment", f = "EditActivityFragment.kt", l = 86, m = "newMapSelection")
public final class NewMapSelectionContinuation extends ContinuationImpl {
    public EditActivityFragment activity;
    public LatLng latLng;
    public int label;
    public Object result;
    public final EditActivityFragment editFragment;

    public NewMapSelectionContinuation(EditActivityFragment activityFragment, Continuation<? super NewMapSelectionContinuation> continuation) {
        super((Continuation) continuation);
        this.editFragment = activityFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as one being resumed, so
        // newMapSelection reuses it instead of wrapping it in a new one.
        this.label |= Integer.MIN_VALUE;
        // On resume the method is called with null as its second argument and this object as the
        // continuation.
        return EditActivityFragment.newMapSelection(this.editFragment, null, this);
    }
}
