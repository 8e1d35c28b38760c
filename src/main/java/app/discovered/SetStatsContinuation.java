/*
 * Holds the saved state of DiscoveryStatsFragment's suspending setStats work between suspension
 * points: the fragment, the stats list, the step reached and the last result.
 */
package app.discovered;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import uk.co.dalnovan.ui.sheet.discovered.DiscoveryStatsFragment;

@DebugMetadata(c = "uk.co.dalnovan.ui.sheet.discovered.DiscoveryStatsFragment", f = "DiscoveryStatsFragment.kt", l = {63}, m = "setStats")
public final class SetStatsContinuation extends ContinuationImpl {
    public DiscoveryStatsFragment fragment;
    public int label;
    public final DiscoveryStatsFragment outerFragment;
    public Object result;
    public ArrayList stats;

    public SetStatsContinuation(DiscoveryStatsFragment discoveryStatsFragment, Continuation<? super SetStatsContinuation> continuation) {
        super((Continuation) continuation);
        this.outerFragment = discoveryStatsFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags a resume, so the callee continues from the saved step;
        // resuming re-enters loadStats with this object and null for its other two arguments.
        this.label |= Integer.MIN_VALUE;
        return DiscoveryStatsFragment.loadStats(this.outerFragment, null, null, this);
    }
}
