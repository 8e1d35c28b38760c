/*
 * Adapts a Kotlin one-argument function to a LiveData Observer and forwards each changed value to
 * it; ActiveTripFragment uses it to pass trip updates to its loaded handler.
 */
package uk.co.dalnovan.ui.plans.trip.active;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import androidx.lifecycle.Observer;

public final class LiveDataObserver extends Object implements Observer, FunctionAdapter {
    public final Function1 function;

    /**
     * Instantiates a new Live data observer.
     *
     * @param function the function
     */
    public LiveDataObserver(Function1 function) {
        super();
        this.function = function;
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        // Two adapters are equal when both are Observer and FunctionAdapter instances wrapping
        // equal functions, so wrapping the same function twice yields matching observers.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.function, (Object) ((FunctionAdapter) other).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the wrapped function so that hashCode agrees with equals.
        return this.function.hashCode();
    }
}
