/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: each changed value is forwarded to
 * the function, and the function's result is discarded. Equality and hash code follow the wrapped
 * function, so two wrappers around the same function instance compare equal.
 */
package uk.co.dalnovan.ui.flight.product;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.Function;

public final class ObserverWrapper implements Observer, FunctionAdapter
{

   public final Function1 function;


   public ObserverWrapper(Function1 function) {
      this.function = function;
   }

   @Override
   public final boolean equals(Object other) {
      // Anything that is not both an Observer and a FunctionAdapter is unequal. Otherwise the two
      // delegates are compared with null-tolerant equality.
      return !(other instanceof Observer) || !(other instanceof FunctionAdapter)?false: Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
   }

   @Override
   public final Function<?> getFunctionDelegate() {
      return this.function;   }

   @Override
   public final int hashCode() {
      // Kept consistent with equals by hashing the same delegate.
      return this.function.hashCode();
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }
}
