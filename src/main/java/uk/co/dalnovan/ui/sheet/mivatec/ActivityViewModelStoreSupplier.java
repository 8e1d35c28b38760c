package uk.co.dalnovan.ui.sheet.mivatec;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.Fragment;

import cast.LambdaBase;
import functions.NoArgFunction;

/**
 * Store supplier for the MapViewModel lazy; it is invoked only when that lazy is first read.
 */
public final class ActivityViewModelStoreSupplier extends LambdaBase implements NoArgFunction {
   public final Fragment fragment;

   public ActivityViewModelStoreSupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return v0_2.i(this.fragment, "requireActivity().viewModelStore");
   }
}
