/*
 * Supplies, on each invocation, the hosting activity's default view model factory, so view models
 * requested through the given fragment are built by that factory.
 */
package uk.co.dalnovan.ui.map.countrymode;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


public final class FactoryProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public FactoryProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // Fails with IllegalStateException if the fragment has no activity when called.
      return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
   }
}
