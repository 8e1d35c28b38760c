/*
 * Supplies the activity's default factory for the map preferences view model; it must be attached
 * when first read, or requireActivity throws.
 */
package uk.co.dalnovan.ui.sheet.mivatec;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class PreferencesViewModelFactorySupplier extends Lambda implements Function0 {
   public final Fragment fragment;

   public PreferencesViewModelFactorySupplier(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
   }
}
