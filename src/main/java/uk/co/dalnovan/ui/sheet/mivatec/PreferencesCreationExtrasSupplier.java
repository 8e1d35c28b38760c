package uk.co.dalnovan.ui.sheet.mivatec;

import androidx.activity.result.d_2;
import androidx.fragment.app.Fragment;

import cast.LambdaBase;
import functions.NoArgFunction;

/**
 * Creation-extras supplier for the MapPreferencesViewModel lazy; it is invoked only when that lazy
 * is first read.
 */
public final class PreferencesCreationExtrasSupplier extends LambdaBase implements NoArgFunction {
   public final Fragment fragment;

   public PreferencesCreationExtrasSupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return d_2.g(this.fragment, "requireActivity().defaultViewModelCreationExtras");
   }
}
