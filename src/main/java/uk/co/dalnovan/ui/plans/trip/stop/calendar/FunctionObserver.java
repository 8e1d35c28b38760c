package uk.co.dalnovan.ui.plans.trip.stop.calendar;

import androidx.lifecycle.Observer;

import cast.FunctionHolder;

import core.FunctionType;

import functions.OneArgFunction;

import util.AppUtils;

/**
 * Adapts a one-argument function to a LiveData Observer. Each change is passed straight to the
 * function.
 */
public final class FunctionObserver implements Observer, FunctionHolder {
    public final OneArgFunction function;

    @Override
    public final boolean equals(Object obj) {
        // Equal to any Observer holding the same function, so two wrappers of one handler compare
        // equal. This matches hashCode below.
        return obj instanceof Observer && (obj instanceof FunctionHolder) ?
                AppUtils.equalsNullSafe(function, ((FunctionHolder) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        // function must not be null, or this throws.
        return function.hashCode();
    }

    public FunctionObserver(OneArgFunction function) {
        super();
        this.function = function;
    }

    @Override
    public final FunctionType<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }
}
