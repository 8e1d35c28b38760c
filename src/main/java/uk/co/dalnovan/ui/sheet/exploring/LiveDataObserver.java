/*
 * Wraps a one-argument Kotlin function as a LiveData Observer, so ExploringFragment can pass its
 * handler classes to observe.
 */
package uk.co.dalnovan.ui.sheet.exploring;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.Function;

public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 handler;

    @Override
    public final boolean equals(Object other) {
        // Matches any Observer that is also a FunctionAdapter holding an equal function, so two
        // wrappers of the same handler count as one observer.
        return other instanceof Observer && other instanceof FunctionAdapter
                ? Intrinsics.areEqual(handler, ((FunctionAdapter) other).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        // Hashes only the handler, in line with equals.
        return handler.hashCode();
    }

    public LiveDataObserver(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return handler;
    }

    @Override
    public final void onChanged(Object p1) {
        handler.invoke(p1);
    }
}
