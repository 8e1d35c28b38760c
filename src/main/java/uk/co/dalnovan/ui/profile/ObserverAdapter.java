package uk.co.dalnovan.ui.profile;

import androidx.lifecycle.Observer;

import app.util.j_2;

import bg.l_2;

import cast.g_2;

// Passes LiveData changes on to a Kotlin function.
public final class ObserverAdapter implements Observer, g_2 {
   public final l_2 function;

   public ObserverAdapter(l_2 function) {
      this.function = function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      // Equality depends only on the wrapped function, so two adapters around one function are
      // equal.
      if (other instanceof Observer && other instanceof g_2) {
         equal = j_2.f(this.function, ((g_2) other).a());
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // The hash comes from the same function that equals compares, which keeps the two
      // consistent.
      return this.function.hashCode();
   }

   @Override
   public final qf.a_2<?> a() {
      return this.function;
   }
}
