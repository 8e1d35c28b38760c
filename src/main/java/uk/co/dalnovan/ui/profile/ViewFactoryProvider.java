/*
 * Supplies the host activity's default view-model factory as a no-argument function;
 * requireActivity throws if the fragment is detached when invoked.
 */
package uk.co.dalnovan.ui.profile;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class ViewFactoryProvider extends Lambda implements kotlin.jvm.functions.Function0 {
   public final Fragment fragment;

   public ViewFactoryProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
   }
}
