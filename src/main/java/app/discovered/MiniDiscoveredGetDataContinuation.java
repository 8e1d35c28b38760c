/*
 * Holds the saved state of MiniDiscoveredListFragment's suspending getData work between suspension
 * points: the fragment, the discovery being handled, the step reached and the last result.
 * Resuming re-enters bindDiscoveredList with this object and a null argument.
 */
package app.discovered;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import uk.co.dalnovan.model.place.Discovery;
import uk.co.dalnovan.ui.sheet.discovered.MiniDiscoveredListFragment;

@DebugMetadata(c = "uk.co.dalnovan.ui.sheet.discovered.MiniDiscoveredListFragment", f = "MiniDiscoveredListFragment.kt", l = {51, 54}, m = "getData")
public final class MiniDiscoveredGetDataContinuation extends ContinuationImpl {
    public MiniDiscoveredListFragment fragment;
    public int label;
    public final MiniDiscoveredListFragment outerFragment;
    public Object result;
    public Discovery discovery;

    public MiniDiscoveredGetDataContinuation(MiniDiscoveredListFragment miniDiscoveredListFragment, Continuation<? super MiniDiscoveredGetDataContinuation> continuation) {
        super((Continuation) continuation);
        this.outerFragment = miniDiscoveredListFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label flags a resume, so the callee picks up at the saved step.
        this.label |= Integer.MIN_VALUE;
        return MiniDiscoveredListFragment.bindDiscoveredList(this.outerFragment, null, this);
    }
}
