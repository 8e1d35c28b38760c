/*
 * Two adapters count as equal when they wrap equal functions, so any lookup by equality treats
 * separate adapters around the same function as one observer.
 */
package uk.co.dalnovan.ui.profile;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.jvm.internal.Intrinsics;

// Passes LiveData changes on to a Kotlin function.
public final class ObserverAdapter implements Observer, FunctionAdapter {
   public final Function1 function;

   public ObserverAdapter(Function1 function) {
      this.function = function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         // Compares the wrapped functions, not adapter identity; Intrinsics.areEqual also copes
         // with a null delegate.
         equal = Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Hashes the same wrapped function that equals compares, keeping the two consistent.
      return this.function.hashCode();
   }

   @Override
   public final kotlin.Function<?> getFunctionDelegate() {
      return this.function;
   }
}
