/*
 * Pairs a ViewModel class with a function that builds an instance from CreationExtras, for lookup
 * by ViewModelInitializerFactory.
 */
package app.lifecycle.viewmodel;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

public final class ViewModelInitializer<T extends ViewModel> {
   /**
    * Compared by exact equality with the requested class, so a subclass or superclass does not
    * match.
    */
   public final Class<T> clazz;
   public final Function1<CreationExtras, T> initializer;

   public ViewModelInitializer(Class<T> clazz, Function1<? super CreationExtras, ? extends T> initializer) {
      this.clazz = clazz;
      // The unchecked cast lets the wildcard function be stored and called with CreationExtras;
      // nothing checks the result type here.
      this.initializer = (Function1<CreationExtras, T>) (Function1) initializer;
   }
}
