/*
 * Adapts a one-argument Kotlin function into a LiveData Observer, forwarding each changed value to
 * it unchanged.
 */
package uk.co.dalnovan.ui.sheet.dashboard;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;


public final class ListChangeObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    /**
     * Equality depends only on the wrapped function, so two wrappers around the same function
     * compare equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter)other).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing only the wrapped function.
        return function.hashCode();
    }

    @Override
    public void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    public ListChangeObserver(Function1 function) {
        this.function = function;
    }

}
