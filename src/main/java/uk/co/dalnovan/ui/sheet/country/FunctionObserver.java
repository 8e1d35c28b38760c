package uk.co.dalnovan.ui.sheet.country;

import androidx.lifecycle.Observer;

import cast.FunctionAdapter;

import core.Function;

import functions.Function1;

import app.util.AppUtils;

/**
 * Adapts a one-argument function to a LiveData Observer, forwarding each emitted value unchanged.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object any) {
        if (!(any instanceof Observer) || !(any instanceof FunctionAdapter)) {
            return false;
        }
        return AppUtils.equalsNullSafe(getFunctionDelegate(), ((FunctionAdapter) any).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }
}
