package uk.co.dalnovan.ui.plans.trip.stop.accommodation;

import androidx.lifecycle.Observer;

import functions.SingleArgFunction;

import lambdas.FunctionHolder;

import core.FunctionType;

import java.util.Objects;

/**
 * Wraps a function as a LiveData observer. Equality and hash follow the wrapped function, so two
 * wrappers of one function compare equal.
 */
public final class ChangeObserver implements Observer, FunctionHolder {
    public final SingleArgFunction function;

    @Override
    public final boolean equals(Object o) {
        // Equal only to objects that are both Observer and FunctionHolder.
        return o instanceof Observer && o instanceof FunctionHolder
                ? Objects.equals(function, ((FunctionHolder) o).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    public ChangeObserver(SingleArgFunction function) {
        this.function = function;
    }

    @Override
    public final FunctionType<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object o) {
        function.invoke(o);
    }
}
