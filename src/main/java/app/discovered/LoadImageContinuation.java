/*
 * Holds the saved state of DiscoveryFragment's suspending image load between suspension points:
 * the fragment, the URL, the step reached and the last result. Resuming re-enters loadPlacePhoto
 * with this object and nulls for its other arguments.
 */
package app.discovered;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import uk.co.dalnovan.ui.sheet.discovered.DiscoveryFragment;

@DebugMetadata(c = "uk.co.dalnovan.ui.sheet.discovered.DiscoveryFragment", f = "DiscoveryFragment.kt", l = {268, 271}, m = "loadImageFromInternet")
public final class LoadImageContinuation extends ContinuationImpl {
    public DiscoveryFragment fragment;
    public int label;
    public final DiscoveryFragment outerFragment;
    public Object result;
    public String url;

    public LoadImageContinuation(DiscoveryFragment discoveryFragment, Continuation<? super LoadImageContinuation> continuation) {
        super((Continuation) continuation);
        this.outerFragment = discoveryFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags a resume, so the callee continues from the saved step.
        this.label |= Integer.MIN_VALUE;
        return DiscoveryFragment.loadPlacePhoto(this.outerFragment, null, null, null, null, null, this);
    }
}
