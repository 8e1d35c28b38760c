package uk.co.dalnovan.ui.plans.activity;

import androidx.lifecycle.Observer;

import app.util.AppUtils;

import base.KFunction;

import cast.FunctionAdapter;

import functions.Function1;

/**
 * Adapts a Function1 to a LiveData Observer. Equality follows the wrapped function, so two
 * wrappers of the same function count as the same observer.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    @Override
    public final boolean equals(Object other) {
        return other instanceof Observer && other instanceof FunctionAdapter ? AppUtils.equalsNullSafe(this.function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        // Hashes the wrapped function to stay consistent with equals.
        return this.function.hashCode();
    }

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final KFunction<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }
}
