/*
 * Adapts a Kotlin one-argument function to an AndroidX LiveData Observer, so each value delivered
 * to onChanged is handed to the wrapped function. Equality and hash code follow the wrapped
 * function.
 */
package uk.co.dalnovan.ui.plans.trip.stop.tips;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import androidx.lifecycle.Observer;

public final class LiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both an Observer and a FunctionAdapter counts as equal when its
        // function delegate equals this one's.
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter) ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    public LiveDataObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object t) {
        this.function.invoke(t);
    }
}
