package app.map.tasks;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "uk.co.dalnovan.ui.map.MapsFragment$onTopLandmarks$1", f = "MapsFragment.kt", l = {}, m = "invokeSuspend")
public final class TopLandmarksCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public TopLandmarksCoroutine(kotlin.coroutines.Continuation<? super TopLandmarksCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new TopLandmarksCoroutine((kotlin.coroutines.Continuation) continuation);
    }

    // Runs a fresh instance with the given continuation
    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        TopLandmarksCoroutine coroutine = new TopLandmarksCoroutine(continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The result of invokeSuspend is discarded; invoke always returns the shared constant and
        // ignores its first argument.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body does nothing beyond throwOnFailure on the incoming result.
        kotlin.ResultKt.throwOnFailure(obj);
        return kotlin.Unit.INSTANCE;
    }
}
