/*
 * Lets a Kotlin one-argument function act as a LiveData Observer, and bases equality and hash code
 * on the wrapped function.
 */
package uk.co.dalnovan.ui.sheet.events;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.Function;

import kotlin.jvm.functions.Function1;


// Passes each LiveData change on to the wrapped function
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public void onChanged(Object o) {
        function.invoke(o);
    }

    @Override
    public Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public boolean equals(Object other) {
        // Any other observer that also exposes a function delegate is equal when both delegates
        // are equal, so two wrappers of one function count as the same observer.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return function.hashCode();
    }
}
