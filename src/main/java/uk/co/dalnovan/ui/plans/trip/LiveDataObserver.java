/*
 * Wraps a one-argument function as a LiveData Observer and forwards each changed value to it.
 * Equality and hashing follow the wrapped function, so two wrappers around the same function
 * compare equal.
 */
package uk.co.dalnovan.ui.plans.trip;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class LiveDataObserver implements Observer, FunctionAdapter
{
    public final Function1 function;

    public LiveDataObserver(Function1 function)
    {
        this.function = function;
    }

    @Override
    public final boolean equals(Object other)
    {
        // Anything that is not both an Observer and a FunctionAdapter is unequal; otherwise the
        // two delegates are compared with a null-tolerant equality check.
        return (other instanceof Observer && other instanceof FunctionAdapter) ? (Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate())) : false;
    }

    @Override
    public final int hashCode()
    {
        return function.hashCode();
    }

    @Override
    public final Function<?> getFunctionDelegate()
    {
        return function;
    }

    @Override
    public final void onChanged(Object obj)
    {
        function.invoke(obj);
    }
}
