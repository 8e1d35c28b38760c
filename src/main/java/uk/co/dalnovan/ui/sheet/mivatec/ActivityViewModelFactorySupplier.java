/*
 * Supplies the hosting activity's default view model factory, for building a view model scoped to
 * that activity; requireActivity throws if the fragment is not yet attached.
 */
package uk.co.dalnovan.ui.sheet.mivatec;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ActivityViewModelFactorySupplier extends Lambda implements Function0 {
   public final Fragment fragment;

   public ActivityViewModelFactorySupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
   }
}
