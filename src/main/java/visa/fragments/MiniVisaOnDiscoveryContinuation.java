/*
 * Holds the suspended state of MiniVisaFragment's onDiscovery call, so that resuming the coroutine
 * re-enters MiniVisaFragment.loadVisaInfo with this object.
 */
package visa.fragments;

import uk.co.dalnovan.model.map.MapSelection;
import uk.co.dalnovan.ui.sheet.visa.MiniVisaFragment;

@wf.e(c = "uk.co.dalnovan.ui.sheet.visa.MiniVisaFragment", f = "MiniVisaFragment.kt", l = {57}, m = "onDiscovery")
public final class MiniVisaOnDiscoveryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public MiniVisaFragment fragment;
    public MapSelection selection;
    public Object result;
    public int label;
    public final MiniVisaFragment outer;

    public MiniVisaOnDiscoveryContinuation(MiniVisaFragment fragment, kotlin.coroutines.Continuation<? super MiniVisaOnDiscoveryContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.outer = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the stored state in the lower 31 bits intact and, by
        // Kotlin's coroutine convention, tells the re-entered function that this is a resume.
        this.label |= Integer.MIN_VALUE;
        return MiniVisaFragment.loadVisaInfo(outer, (MapSelection) null, this);
    }
}
