/*
 * Holds the suspension state of PathRepo.updateLastPath; its label and result let invokeSuspend
 * re-enter that method after the awaited call finishes.
 */
package app.repo;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "uk.co.dalnovan.repo.PathRepo", f = "PathRepo.kt", l = {89}, m = "updateLastPath")
public final class UpdateLastPathContinuation extends ContinuationImpl {
    public int label;
    public final PathRepo pathRepo;

    public UpdateLastPathContinuation(PathRepo pathRepo, Continuation<? super UpdateLastPathContinuation> continuation) {
        super((Continuation) continuation);
        this.pathRepo = pathRepo;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The four nulls fill the ordinary parameters, and this object is passed as the
        // continuation so the method continues from its saved label.
        return this.pathRepo.updateLastPath(null, null, null, null, this);
    }
}
