/*
 * Kotlin coroutine continuation for a suspending call on ExplorationTrailSummary. When resumed, it
 * stores the result, flags label, and calls ExplorationTrailSummary.updateSummary again with
 * itself. That lets the call continue from where it suspended. The extra fields keep the call's
 * saved locals between suspensions.
 */
package app.exploring;

import uk.co.dalnovan.model.path.Path;
import uk.co.dalnovan.ui.sheet.exploring.ExplorationTrailSummary;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "uk.co.dalnovan.ui.sheet.exploring.ExplorationTrailSummary", f = "ExplorationTrailSummary.kt", l = {50}, m = "showPath")
public final class ShowPathContinuation extends ContinuationImpl {
    public int label;
    public ExplorationTrailSummary L$0;
    public Path L$1;
    public ExplorationTrailSummary L$2;
    public Object result;
    public final ExplorationTrailSummary summary;

    public ShowPathContinuation(ExplorationTrailSummary summary, Continuation<? super ShowPathContinuation> continuation) {
        super((Continuation) continuation);
        this.summary = summary;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit follows the Kotlin coroutine convention: it marks this object as a
        // resumed continuation on re-entry, while the low bits still hold the resume point.
        this.label |= Integer.MIN_VALUE;
        return ExplorationTrailSummary.updateSummary(summary, null, this);
    }
}
