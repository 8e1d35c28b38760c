package uk.co.dalnovan.ui.sheet.exploring;

import androidx.lifecycle.Observer;

import app.util.j_2;

import bg.l_2;

import cast.g_2;

/**
 * Forwards each observed value to the wrapped function. hashCode uses only that function, so two
 * wrappers of one function hash alike.
 */
public final class ExploringChangeObserver<T> implements Observer<T>, g_2 {
    public final l_2 function;

    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof g_2)) {
            return false;
        }
        // Only an object that is both an Observer and a g_2 can compare equal.
        return j_2.f(function, ((g_2) obj).a());
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final qf.a_2<?> a() {
        return function;
    }

    public ExploringChangeObserver(l_2 function) {
        this.function = function;
    }

    @Override
    public final void onChanged(T t) {
        function.invoke(t);
    }
}
