package uk.co.dalnovan.ui.flight.product;

import androidx.lifecycle.Observer;

import util.AppUtils;

import functions.Function1;

import cast.FunctionAdapter;

import core.KFunction;

/**
 * Adapts a one-argument function to an Observer; equality and hash follow the wrapped function.
 */
public final class ObserverWrapper implements Observer, FunctionAdapter
{

   public final Function1 function;


   public ObserverWrapper(Function1 function) {
      this.function = function;
   }

   @Override
   public final boolean equals(Object other) {
      // Only objects that are both Observer and FunctionAdapter can be equal.
      return !(other instanceof Observer) || !(other instanceof FunctionAdapter)?false: AppUtils.equalsNullSafe(this.getFunction(), ((FunctionAdapter)other).getFunction());
   }

   @Override
   public final KFunction<?> getFunction() {
      return this.function;   }

   @Override
   public final int hashCode() {
      return this.function.hashCode();
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }
}
