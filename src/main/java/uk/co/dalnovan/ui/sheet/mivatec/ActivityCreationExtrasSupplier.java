package uk.co.dalnovan.ui.sheet.mivatec;

import androidx.activity.result.d_2;
import androidx.fragment.app.Fragment;

import cast.LambdaBase;
import functions.NoArgFunction;

/**
 * Creation-extras supplier for the MapViewModel lazy; it is invoked only on that lazy's first
 * read.
 */
public final class ActivityCreationExtrasSupplier extends LambdaBase implements NoArgFunction {
   public final Fragment fragment;

   public ActivityCreationExtrasSupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return d_2.g(this.fragment, "requireActivity().defaultViewModelCreationExtras");
   }
}
