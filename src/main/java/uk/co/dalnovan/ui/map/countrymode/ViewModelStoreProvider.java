/*
 * Supplies, on each invocation, the ViewModelStore of the activity hosting the given fragment, so
 * view models created through it share the activity's lifetime.
 */
package uk.co.dalnovan.ui.map.countrymode;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public ViewModelStoreProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // Like the other providers, this needs the fragment attached, since requireActivity throws
      // otherwise.
      return this.fragment.requireActivity().getViewModelStore();
   }
}
