package uk.co.dalnovan.ui.sheet.events;

import androidx.lifecycle.Observer;

import cast.FunctionHolder;

import core.AnyFunction;

import functions.OneArgFunction;

import app.util.AppUtils;

// Passes each LiveData change on to the wrapped function
public final class FunctionObserver implements Observer, FunctionHolder {
    public final OneArgFunction function;

    public FunctionObserver(OneArgFunction function) {
        this.function = function;
    }

    @Override
    public void onChanged(Object o) {
        function.invoke(o);
    }

    @Override
    public AnyFunction<?> getFunction() {
        return function;
    }

    /**
     * Any Observer that wraps the same function counts as equal. Two wrappers around one function
     * therefore match, for example when an observer is removed.
     */
    @Override
    public boolean equals(Object other) {
        if (other instanceof Observer && other instanceof FunctionHolder) {
            return AppUtils.equalsNullSafe(function, ((FunctionHolder) other).getFunction());
        } else {
            return false;
        }
    }

    /**
     * Uses the function's hash to stay consistent with equals. A null function would throw here.
     */
    @Override
    public int hashCode() {
        return function.hashCode();
    }
}
