/*
 * Runs once for each map-selection change on the fragment's lifecycle scope. It shows the
 * fragment's root view only when the selection carries a landmark, and hands that landmark to a
 * separate data-loading coroutine. The fragment's dataJob field is the shared state: each run
 * cancels the previous load before starting and storing a new one, so only the latest selection's
 * load is kept. A null selection, or one without a landmark, just hides the view and starts no new
 * load. The binding must already be set by onCreateView, or the run throws.
 */
package uk.co.dalnovan.ui.sheet.discovered;

import android.view.View;

import kotlinx.coroutines.CoroutineScope;
import app.databinding.ExpandableListBinding;
import app.discovered.MiniLandmarksDataCoroutineKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import uk.co.dalnovan.model.map.MapSelection;
import uk.co.dalnovan.model.wikiPage.NearbyLandmark;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

@DebugMetadata(
        f = "MiniLandmarksDiscoveredFragment.kt",
        l = {},
        m = "invokeSuspend",
        c = "uk.co.dalnovan.ui.sheet.discovered.MiniLandmarksDiscoveredFragment$onViewCreated$1$1"
)
public final class LandmarkSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Fragment whose binding, adapter and dataJob this coroutine reads and writes.
    public final MiniLandmarksDiscoveredFragment fragment;
    // The new map selection. It may be null, which is handled like a selection with no landmark.
    public final MapSelection selection;

    public LandmarkSelectionCoroutine(MiniLandmarksDiscoveredFragment fragment,
                                      MapSelection selection,
                                      Continuation<? super LandmarkSelectionCoroutine> completion
    ) {
        // Arity 2 matches invoke(scope, continuation).
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.selection = selection;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if resumed with a failure result. The body has no suspension points, so it runs
        // straight through on its first call.
        ResultKt.throwOnFailure(result);
        NearbyLandmark landmark = this.selection != null
                ? this.selection.getLandmark()
                : null;
        ExpandableListBinding binding = this.fragment.binding;
        // binding is set in onCreateView. Running before that throws
        // UninitializedPropertyAccessException rather than failing later with a
        // NullPointerException.
        if (this.fragment.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(
                root, "binding.root"
        );
        // An earlier landmark's load still running is cancelled, so it cannot overwrite this one.
        if (this.fragment.dataJob != null) {
            this.fragment.dataJob.cancel((java.util.concurrent.CancellationException) null);
        }
        // Example: a selection with a landmark gives VISIBLE and a new load. A null selection
        // gives GONE, the old load having been cancelled above; the adapter is not cleared, only
        // hidden.
        root.setVisibility(landmark != null
                ? View.VISIBLE
                : View.GONE);
        if (landmark != null) {
            binding = this.fragment.binding;
            if (this.fragment.binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The same adapter instance, created once with the fragment, is set again on every
            // selection that has a landmark.
            binding.expandableList.setAdapter(this.fragment.landmarkAdapter);
            // The job is stored so the next selection can cancel it. Because it runs on the
            // fragment's lifecycle scope, it is also cancelled when the fragment is destroyed.
            this.fragment.dataJob = BuildersKt.launch(
                    LifecycleOwnerKt.getLifecycleScope(
                            this.fragment
                    ),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    (scope, continuation) -> MiniLandmarksDataCoroutineKt.miniLandmarksDataCoroutine(this.fragment,
                            landmark,
                            (Continuation) continuation
                    )
            );
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value,
                                           Continuation<?> completion
    ) {
        // Builds a fresh instance carrying the same fragment and selection, because each start of
        // the coroutine needs its own object.
        return (Continuation<Unit>) (Continuation) (new LandmarkSelectionCoroutine(this.fragment,
                this.selection,
                (Continuation) completion
        ));
    }

    @Override
    public final Object invoke(Object scope,
                               Object completion
    ) {
        // Creates a new instance and runs its body directly. With no suspension points, the body
        // finishes before invoke returns Unit.
        LandmarkSelectionCoroutine coroutine = (LandmarkSelectionCoroutine) (Object) this.create(
                (CoroutineScope) scope, (Continuation) completion
        );
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
