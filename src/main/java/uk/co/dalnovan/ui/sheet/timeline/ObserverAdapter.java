/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, forwarding each value and
 * discarding the function's result. Equality and hash code follow the wrapped function, so two
 * adapters around the same function compare equal.
 */
package uk.co.dalnovan.ui.sheet.timeline;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;



public final class ObserverAdapter implements Observer, FunctionAdapter {
   public final Function1 function;

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Any other kind of object is unequal, even the bare function itself.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         result = Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.function.hashCode();
   }

   public ObserverAdapter(Function1 function) {
      this.function = function;
   }

   @Override
   public final kotlin.Function<?> getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }
}
