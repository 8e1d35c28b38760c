/*
 * Returns, each time it is invoked, the default view model creation extras of the activity that
 * hosts the given fragment, so view models made from that fragment use activity-level extras.
 */
package uk.co.dalnovan.ui.flight.product;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public CreationExtrasProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // requireActivity throws IllegalStateException if the fragment is not attached when this
      // runs.
      return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
   }
}
