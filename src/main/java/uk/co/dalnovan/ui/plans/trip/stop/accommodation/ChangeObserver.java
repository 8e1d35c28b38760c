/*
 * Wraps a Kotlin one-argument function as a LiveData Observer and passes each onChanged value to
 * it. Equality and hash code come from the wrapped function, so two wrappers of the same function
 * compare equal and hash alike.
 */
package uk.co.dalnovan.ui.plans.trip.stop.accommodation;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;

import java.util.Objects;

public final class ChangeObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    @Override
    public final boolean equals(Object o) {
        // Equal only to objects that are both Observer and FunctionAdapter.
        return o instanceof Observer && o instanceof FunctionAdapter
                ? Objects.equals(function, ((FunctionAdapter) o).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    public ChangeObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object o) {
        // The function's return value is dropped.
        function.invoke(o);
    }
}
