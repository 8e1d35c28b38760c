package uk.co.dalnovan.ui.sheet.mivatec;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.Fragment;

import cast.LambdaBase;
import functions.NoArgFunction;

/**
 * Store supplier for the MapPreferencesViewModel lazy; it is invoked only on that lazy's first
 * read.
 */
public final class PreferencesViewModelStoreSupplier extends LambdaBase implements NoArgFunction {
   public final Fragment fragment;

   public PreferencesViewModelStoreSupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return v0_2.i(this.fragment, "requireActivity().viewModelStore");
   }
}
