package uk.co.dalnovan.ui.plans.trip.checklist;

import androidx.lifecycle.Observer;

import app.util.AppUtils;

import functions.Fn1;

import cast.FunctionDelegateHolder;

import core.FunctionMarker;

/**
 * Adapts an Fn1 to LiveData's Observer interface.
 */
public final class ObserverWrapper implements Observer, FunctionDelegateHolder {
    public final Fn1 function;

    public ObserverWrapper(Fn1 function12) {
        this.function = function12;
    }

    @Override
    public final FunctionMarker<?> getFunctionDelegate() {
        return this.function;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }

    /**
     * Equality and hash follow the wrapped function. Two wrappers around the same function
     * therefore count as the same observer.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionDelegateHolder)) {
            return AppUtils.equalsNullSafe(this.function, ((FunctionDelegateHolder) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.function.hashCode();
    }
}
