package app.repo;

@wf.e(c = "uk.co.dalnovan.repo.PathRepo", f = "PathRepo.kt", l = {89}, m = "updateLastPath")
public final class UpdateLastPathContinuation extends wf.c_2 {
    public int label;
    public final PathRepo pathRepo;

    public UpdateLastPathContinuation(PathRepo pathRepo, uf.d_2<? super UpdateLastPathContinuation> continuation) {
        super((uf.d_2) continuation);
        this.pathRepo = pathRepo;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so updateLastPath uses this object's state, not its
        // null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.pathRepo.updateLastPath(null, null, null, null, this);
    }
}
