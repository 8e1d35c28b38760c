package uk.co.dalnovan.ui.plans.trip.edit;

import androidx.lifecycle.Observer;

import app.util.j_2;

import bg.l_2;

import cast.g_2;

/**
 * Wraps a one-argument function as a LiveData observer. Equality and hash code follow the wrapped
 * function, so two wrappers of the same function compare equal.
 */
public final class LiveDataObserver implements Observer, g_2 {

    public final l_2 function;

    public LiveDataObserver(l_2 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        qf.a_2<?> otherFunction = null;
        if ((obj instanceof Observer) && (obj instanceof g_2)) {
            otherFunction = ((g_2) obj).a();

            result = j_2.f(function, otherFunction);
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final qf.a_2<?> a() {
        return function;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final void onChanged(Object p0) {
        function.invoke(p0);
    }
}
