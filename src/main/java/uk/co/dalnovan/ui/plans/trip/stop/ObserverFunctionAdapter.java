/*
 * Turns a one-argument Kotlin function into a LiveData Observer: each value that reaches onChanged
 * goes directly to that function. Equality and hash code are taken from the wrapped function, so
 * two adapters around equal functions compare equal and hash alike.
 */
package uk.co.dalnovan.ui.plans.trip.stop;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import androidx.lifecycle.Observer;

public final class ObserverFunctionAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverFunctionAdapter( Function1 function ) {
        super();
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        // Only an object that is both an Observer and a FunctionAdapter can be equal; for it, the
        // delegate functions are compared.
        if (!(other instanceof Observer && other instanceof FunctionAdapter))
            return false;
        else {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object t) {
        this.function.invoke(t);
    }

}
