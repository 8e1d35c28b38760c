package app.lifecycle.viewmodel;

import androidx.lifecycle.ViewModel;

import bg.l_2;

/**
 * Pairs a view model class with the function that builds it from CreationExtras.
 */
public final class ViewModelInitializer<T extends ViewModel> {
   public final Class<T> clazz;
   public final l_2<CreationExtras, T> initializer;

   public ViewModelInitializer(Class<T> clazz, l_2<? super CreationExtras, ? extends T> initializer) {
      this.clazz = clazz;
      // Unchecked cast that narrows the wildcard bounds to the exact types.
      this.initializer = (l_2<CreationExtras, T>) (l_2) initializer;
   }
}
