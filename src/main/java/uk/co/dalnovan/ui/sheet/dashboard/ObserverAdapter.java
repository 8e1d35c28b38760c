/*
 * Adapts a Kotlin Function1 to a LiveData Observer so that lambdas can be passed to observe.
 * onChanged forwards each value to the function and drops its result.
 */
package uk.co.dalnovan.ui.sheet.dashboard;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    @Override
    public final boolean equals(Object other) {
        // Equality follows the wrapped function, so two adapters around the same Function1 compare
        // equal, consistent with hashCode below.
        return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.function, ((FunctionAdapter)other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    public ObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }
}
