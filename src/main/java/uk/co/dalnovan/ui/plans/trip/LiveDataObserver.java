package uk.co.dalnovan.ui.plans.trip;

import androidx.lifecycle.Observer;

import cast.FunctionAdapter;

import core.Function;

import functions.Function1;

import intrinsics.Intrinsics;

/**
 * Adapts a function into a LiveData observer whose equality follows the wrapped function.
 */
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
        // LiveData finds observers by equals, so two wrappers of one function count as the same
        // observer.
        return (other instanceof Observer && other instanceof FunctionAdapter) ? (Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate())) : false;
    }

    @Override
    public final int hashCode()
    {
        // Hashes the function so that hashCode stays consistent with equals.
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
        // The value is passed on unchecked, including null.
        function.invoke(obj);
    }
}
