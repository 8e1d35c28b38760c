/*
 * Turns a Kotlin Function1 into a LiveData Observer: onChanged hands each delivered value to the
 * wrapped function. equals and hashCode follow that function, so two wrappers around one function
 * compare equal.
 */
package uk.co.dalnovan.ui.sheet.route;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
// Passes LiveData changes on to a Function1
public final class LiveDataObserver implements Observer, FunctionAdapter {
	public final Function1 function;

	public LiveDataObserver(Function1 function1) {
		this.function = function1;
	}

	@Override
	public final void onChanged(Object obj) {
		this.function.invoke(obj);
	}

	@Override
	public final boolean equals(Object obj) {
		if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
			return false;
		}
		// Any Observer that is also a FunctionAdapter matches when its delegate equals this
		// function, whatever its class.
		return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
	}

	@Override
	public final Function<?> getFunctionDelegate() {
		return this.function;
	}

	@Override
	public final int hashCode() {
		return this.function.hashCode();
	}
}
