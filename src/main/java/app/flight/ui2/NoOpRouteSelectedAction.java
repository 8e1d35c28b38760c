package app.flight.ui2;

import app.util.AppUtils;

import core.Unit;

import functions.Function1;

import cast.Lambda;

import uk.co.dalnovan.model.flight.shared.Route;

/**
 * Shared route-selected callback that only checks its argument is non-null and returns Unit.
 */
public final class NoOpRouteSelectedAction extends Lambda implements Function1 {
    public static final NoOpRouteSelectedAction INSTANCE = new NoOpRouteSelectedAction();

    public NoOpRouteSelectedAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object route) {
        AppUtils.checkNotNullParameter((Route) route, "it");
        return Unit.INSTANCE;
    }
}
