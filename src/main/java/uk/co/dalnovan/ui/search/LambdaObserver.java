/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, passing every changed value
 * straight to that function. Equality follows the wrapped function.
 */
package uk.co.dalnovan.ui.search;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class LambdaObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public LambdaObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        // The other object is equal if it is an Observer and a FunctionAdapter wrapping an equal
        // function. So two wrappers around one function object are equal.
        return Objects.equals(this.function, ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // This matches equals: wrappers around the same function give the same hash.
        return this.function.hashCode();
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }
}
