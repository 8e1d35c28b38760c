package uk.co.dalnovan.ui.plans.trip.details;

import androidx.lifecycle.Observer;

import bg.l_2;

import cast.g_2;

import qf.a_2;

/**
 * Adapts a function object to a LiveData Observer. Equality and hash follow the wrapped function,
 * so two wrappers around the same function count as one observer.
 */
public final class LiveDataObserverWrapper implements Observer, g_2 {
    public final l_2 function;

    @Override
    public final a_2<?> a() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof g_2)) {
            return false;
        }
        return b0.j_2.f(this.function, ((g_2) obj).a());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    public LiveDataObserverWrapper(l_2 function1) {
        this.function = function1;
    }
}
