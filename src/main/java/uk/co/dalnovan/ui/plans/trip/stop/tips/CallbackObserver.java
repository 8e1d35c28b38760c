/*
 * Wraps a Kotlin one-argument function as an androidx Observer for LiveData.observe, calling the
 * function with each changed value.
 */
package uk.co.dalnovan.ui.plans.trip.stop.tips;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import androidx.lifecycle.Observer;

import java.util.Objects;

public final class CallbackObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    @Override
    public final boolean equals(Object other) {
        // Matches any Observer that is also a FunctionAdapter whose delegate equals this wrapped
        // function; hashCode uses the same function so both agree.
        if (!(other instanceof Observer && other instanceof FunctionAdapter)) return false;
        return Objects.equals(function, ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    public CallbackObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }
}
