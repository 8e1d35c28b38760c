/*
 * Adapts a Kotlin one-argument function into a LiveData observer. Each value is forwarded to the
 * function, and equality and hash code come from the wrapped function.
 */
package app.trip;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
public final class FunctionObserver implements androidx.lifecycle.Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function1) {
        this.function = function1;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(java.lang.Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        // Two wrappers around the same function compare equal, so LiveData treats them as one
        // observer when adding or removing.
        if ((other instanceof androidx.lifecycle.Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override // FunctionAdapter
    public final kotlin.Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
