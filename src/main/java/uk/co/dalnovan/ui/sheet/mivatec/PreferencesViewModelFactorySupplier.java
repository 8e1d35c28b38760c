package uk.co.dalnovan.ui.sheet.mivatec;

import androidx.fragment.app.Fragment;

import cast.LambdaBase;
import functions.NoArgFunction;

/**
 * Factory supplier for the MapPreferencesViewModel lazy; it is invoked only on that lazy's first
 * read.
 */
public final class PreferencesViewModelFactorySupplier extends LambdaBase implements NoArgFunction {
   public final Fragment fragment;

   public PreferencesViewModelFactorySupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return com.mapbox.maps.plugin.a_2.b(this.fragment, "requireActivity().defaultViewModelProviderFactory");
   }
}
