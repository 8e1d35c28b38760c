/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, forwarding each changed value to
 * that function unchanged.
 */
package uk.co.dalnovan.ui.sheet.discovered;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

public final class LiveDataObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public LiveDataObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public boolean equals(Object other) {
        // Two adapters are equal when they wrap equal functions, whatever their concrete class, as
        // long as the other object is both an Observer and a FunctionAdapter.
        return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(
                this.function, ((FunctionAdapter) other).getFunctionDelegate()
        ) : false;
    }

    @Override
    public int hashCode() {
        // Hashes the wrapped function so that hashCode agrees with equals.
        return this.function.hashCode();
    }
}
