/*
 * Lets a Kotlin function act as a LiveData Observer: onChanged forwards each emitted value, which
 * may be null, to the wrapped function. equals and hashCode depend only on that function, so two
 * wrappers around the same function compare equal. This matters when LiveData checks whether an
 * observer is already registered, or when it removes one.
 */
package uk.co.dalnovan.ui.plans.trip.active.attachments;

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
