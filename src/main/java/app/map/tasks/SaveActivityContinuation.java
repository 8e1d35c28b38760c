/*
 * Holds the suspended state of MapsFragment.saveActivity: the fields keep its locals and resume
 * point across suspensions. When resumed, invokeSuspend stores the result, sets the sign bit of
 * label to mark a resumption rather than a fresh call, and calls saveActivity again with this
 * continuation so it continues from label.
 */
package app.map.tasks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import uk.co.dalnovan.model.activity.ActivityPlan;
import uk.co.dalnovan.ui.map.MapsFragment;

@DebugMetadata(c = "uk.co.dalnovan.ui.map.MapsFragment", f = "MapsFragment.kt", l = {833, 836}, m = "saveActivity")
public final class SaveActivityContinuation extends ContinuationImpl {
    public ActivityPlan activityPlan;
    public Object result;
    public ActivityPlan savedActivityPlan;
    public final MapsFragment owner;
    public MapsFragment fragment;
    public int label;

    public SaveActivityContinuation(MapsFragment mapsFragment, Continuation<? super SaveActivityContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = mapsFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MapsFragment.saveActivity(this.owner, this);
    }
}
