/*
 * Shared route-selection callback that does nothing: invoke only casts its argument to Route,
 * rejects null and returns Unit, so it can fill a Function1 slot where taps are ignored.
 */
package app.flight.ui2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import uk.co.dalnovan.model.flight.shared.Route;

public final class NoOpRouteSelectedAction extends Lambda implements Function1 {
    public static final NoOpRouteSelectedAction INSTANCE = new NoOpRouteSelectedAction();

    public NoOpRouteSelectedAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object route) {
        Intrinsics.checkNotNullParameter((Route) route, "it");
        return Unit.INSTANCE;
    }
}
