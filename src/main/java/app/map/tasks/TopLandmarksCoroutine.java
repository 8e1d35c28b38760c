package app.map.tasks;

@wf.e(c = "uk.co.dalnovan.ui.map.MapsFragment$onTopLandmarks$1", f = "MapsFragment.kt", l = {}, m = "invokeSuspend")
public final class TopLandmarksCoroutine extends wf.i_2 implements bg.p_2 {
    public TopLandmarksCoroutine(uf.d_2<? super TopLandmarksCoroutine> continuation) {
        super(2, (uf.d_2) continuation);
    }

    @Override
    public final uf.d_2<qf.l_2> create(Object obj, uf.d_2<?> continuation) {
        return (uf.d_2<qf.l_2>) (uf.d_2) new TopLandmarksCoroutine((uf.d_2) continuation);
    }

    // Runs a fresh instance with the given continuation
    @Override
    public final Object o(Object obj, Object obj2) {
        uf.d_2 continuation = (uf.d_2) obj2;
        TopLandmarksCoroutine coroutine = new TopLandmarksCoroutine(continuation);
        qf.l_2 unit = qf.l_2.a;
        // The result of invokeSuspend is discarded; o always returns the shared constant and
        // ignores its first argument.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body does nothing beyond a6.g0_2.Q on the incoming result.
        a6.g0_2.Q(obj);
        return qf.l_2.a;
    }
}
