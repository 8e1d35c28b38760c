package uk.co.dalnovan.ui.sheet.mivatec;

import androidx.fragment.app.Fragment;

import cast.LambdaBase;
import functions.NoArgFunction;

/**
 * Returns the fragment it was built with, which becomes MivaTecViewModel's owner.
 */
public final class FragmentSupplier extends LambdaBase implements NoArgFunction {
   public final Fragment fragment;

   public FragmentSupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment;
   }
}
