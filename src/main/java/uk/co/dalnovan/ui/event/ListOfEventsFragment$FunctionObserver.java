package uk.co.dalnovan.ui.event;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that forwards each value to the wrapped function.
 */
public final class ListOfEventsFragment$FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public ListOfEventsFragment$FunctionObserver(Function1 function) {
        this.function = function;
    }

    /**
     * Equality and hash follow the wrapped function, so two wrappers around one function count as
     * the same observer.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Observer && obj instanceof FunctionAdapter ? Intrinsics.areEqual(
                function,
                ((FunctionAdapter) obj).getFunctionDelegate()
        ) : false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public void onChanged(Object obj) {
        function.invoke(obj);
    }
}
