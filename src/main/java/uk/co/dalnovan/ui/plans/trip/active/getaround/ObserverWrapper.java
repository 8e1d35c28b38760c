/*
 * Lets a Kotlin function serve as a LiveData Observer by forwarding each emitted value to it in
 * onChanged. Equality and hash code come from the wrapped function alone, so LiveData treats
 * wrappers around the same function as one observer when it registers or removes them.
 */
package uk.co.dalnovan.ui.plans.trip.active.getaround;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/** Forwards LiveData updates to a Kotlin function. */
public final class ObserverWrapper<T> implements Observer<T>, FunctionAdapter {
    public final Function1 function;

    public ObserverWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(T t) {
        this.function.invoke(t);
    }
}
