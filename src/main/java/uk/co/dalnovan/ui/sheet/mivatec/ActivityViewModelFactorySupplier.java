package uk.co.dalnovan.ui.sheet.mivatec;

import androidx.fragment.app.Fragment;

import cast.LambdaBase;
import functions.NoArgFunction;

/**
 * Factory supplier for the MapViewModel lazy; it is invoked only when that lazy is first read.
 */
public final class ActivityViewModelFactorySupplier extends LambdaBase implements NoArgFunction {
   public final Fragment fragment;

   public ActivityViewModelFactorySupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return com.mapbox.maps.plugin.a_2.b(this.fragment, "requireActivity().defaultViewModelProviderFactory");
   }
}
