/*
 * When invoked, returns the default view-model creation extras of the fragment's host activity.
 * requireActivity throws if the fragment is not attached at that moment.
 */
package app.velrinex;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MapExtrasProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public MapExtrasProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
   }
}
