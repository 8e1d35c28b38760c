/*
 * Adapts a Kotlin one-argument function to LiveData's Observer: each onChanged value goes straight
 * to that function, and its result is dropped. Equality and hashing both follow the wrapped
 * function, so they agree.
 */
package uk.co.dalnovan.ui.sheet.disease;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.Function;

public final class CountryDiseaseObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    @Override
    public final boolean equals(Object o) {
        // Only another Observer that is also a FunctionAdapter can be equal, and only when it
        // wraps an equal function.
        return o instanceof Observer && o instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionAdapter) o).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    public CountryDiseaseObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object o) {
        function.invoke(o);
    }
}
