/*
 * Coroutine body that updates a RouteSummaryFragment's summary panel for one Route. create builds
 * a new instance bound to the same fragment and route, and invoke runs that instance's
 * invokeSuspend at once. invokeSuspend shows or hides the panel, then fills in distance, duration
 * and elevation. It contains no suspension point, so the whole update runs in one step.
 */
package uk.co.dalnovan.ui.sheet.route;

import android.view.View;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.databinding.ChartStatsBinding;

import app.location.utils.DistanceUtilsKt;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import uk.co.dalnovan.model.openroute.route.Route;

import kotlin.jvm.internal.Intrinsics;
import app.utils.DateUtils;

@DebugMetadata(c = "uk.co.dalnovan.ui.sheet.route.RouteSummaryFragment$onViewCreated$1$1", f = "RouteSummaryFragment.kt", l = {}, m = "invokeSuspend")
public final class RouteSummaryLambda extends SuspendLambda implements Function2<Object, Object, Object> {
	public final RouteSummaryFragment $tmp0;
	public final Route $update;

	public RouteSummaryLambda(RouteSummaryFragment routeSummaryFragment, Route route, Continuation<? super RouteSummaryLambda> continuation) {
		// Arity 2 matches Function2: the coroutine scope and the continuation.
		super(2, (Continuation) continuation);
		this.$tmp0 = routeSummaryFragment;
		this.$update = route;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		return (Continuation<Unit>) (Continuation) new RouteSummaryLambda(this.$tmp0, this.$update, (Continuation) continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		RouteSummaryLambda routeSummaryLambda = (RouteSummaryLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2);
		Unit unit = Unit.INSTANCE;
		routeSummaryLambda.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Rethrows if the coroutine was resumed with a failure, before any view is touched.
		ResultKt.throwOnFailure(obj);
		RouteSummaryFragment fragment = this.$tmp0;
		Route update = this.$update;
		// only a route with more than one waypoint gets a summary
		List<Integer> waypoints;
		if (update == null || (waypoints = update.getWaypoints()) == null || waypoints.size() <= 1) {
			waypoints = null;
		}
		// waypoints was nulled for fewer than two entries, so this is true only for a non-null
		// route with at least two waypoints; one waypoint gives false and hides the panel.
		boolean hasSummary = waypoints != null && !waypoints.isEmpty();
		ChartStatsBinding binding = fragment.binding;
		if (binding == null) {
			// binding is set during the fragment's view setup; reading it earlier throws a named
			// exception instead of a bare null dereference.
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		View root = binding.getRoot();
		Intrinsics.checkNotNullExpressionValue(root, "binding.root");
		// 0 is View.VISIBLE and 8 is View.GONE, so a hidden panel takes no space.
		root.setVisibility(hasSummary ? 0 : 8);
		if (update != null && hasSummary) {
			ChartStatsBinding distanceBinding = fragment.binding;
			if (distanceBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			distanceBinding.subtitleText.setText(DistanceUtilsKt.formatDistance(update.getDistance()));
			ChartStatsBinding durationBinding = fragment.binding;
			if (durationBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			// The long cast happens before multiplying, so any fraction is dropped and the product
			// is computed in long; a duration of 90 is passed as 90000.
			durationBinding.minText.setText(DateUtils.formatDuration((long) update.getDuration() * 1000, true));
			// Ascent and descent are truncated to whole ints before the fragment shows them.
			fragment.showElevationTotals((int) update.getAscent(), (int) update.getDescent());
		}
		return Unit.INSTANCE;
	}
}
