/*
 * Creates view models by scanning a fixed array of ViewModelInitializer pairs for the requested
 * class and running each matching initializer on the given extras.
 */
package app.lifecycle.viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelInitializerFactory implements ViewModelProvider.Factory {
   public final ViewModelInitializer<?>[] initializers;

   @Override
   public final <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
      // Example: with initializers for A, B, A in that order, create(A.class) runs both A
      // functions and returns the second one's result; B's is never called.
      ViewModel result = null;
      // Every initializer for the class is run; the last one decides the result.
      for (ViewModelInitializer<?> initializer : this.initializers) {
         if (Intrinsics.areEqual(initializer.clazz, modelClass)) {
            Object request = initializer.initializer.invoke(extras);
            // A null or non-ViewModel result clears any earlier match, so a later initializer
            // returning null makes the call fail.
            if (request instanceof ViewModel) {
               result = (ViewModel) request;
            } else {
               result = null;
            }
         }
      }

      // Null here means no class matched or the last match produced nothing.
      if (result == null) {
         throw new IllegalArgumentException(new StringBuilder("No initializer set for given class ").append(modelClass.getName()).toString());
      }

      return (T) result;
   }

   public ViewModelInitializerFactory(ViewModelInitializer<?>... initializers) {
      Intrinsics.checkNotNullParameter(initializers, "initializers");
      // The array is kept as passed, so later changes a caller makes to it change what create
      // searches.
      this.initializers = initializers;
   }
}
