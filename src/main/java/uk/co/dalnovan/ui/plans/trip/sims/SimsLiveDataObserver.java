/*
 * Wraps a Kotlin one-argument function as a LiveData Observer and forwards every changed value to
 * it, ignoring the result. Equality and hashing follow the wrapped function, so any two wrappers
 * of one function count as the same observer.
 */
package uk.co.dalnovan.ui.plans.trip.sims;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import androidx.lifecycle.Observer;

public final class SimsLiveDataObserver implements Observer, FunctionAdapter
{
    public final Function1 handler;

    public SimsLiveDataObserver(Function1 function)
    {
        this.handler = function;
    }

    @Override
    public final boolean equals(Object other)
    {
        if ((other instanceof Observer) && (other instanceof FunctionAdapter))
        {
            // LiveDataObserver also implements both interfaces, so a wrapper of either class
            // around the same function compares equal.
            return Intrinsics.areEqual(this.handler, ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        return this.handler.hashCode();
    }

    @Override
    public final void onChanged(Object obj)
    {
        this.handler.invoke(obj);
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate()
    {
        return this.handler;
    }
}
