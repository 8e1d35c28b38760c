/*
 * Adapts a one-argument Kotlin function into a LiveData Observer and forwards each new value to
 * it. Equality and hash code follow the wrapped function, so two wrappers around the same function
 * count as the same observer.
 */
package uk.co.dalnovan.ui.onboarding.personalise;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileLiveDataObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public ProfileLiveDataObserver(Function1 function) {
        super();
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Any Observer that is also a FunctionAdapter is compared by its delegate, even if it
        // belongs to another class.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Kept in step with equals, so equal delegates give equal hashes.
        return this.getFunctionDelegate().hashCode();
    }
}
