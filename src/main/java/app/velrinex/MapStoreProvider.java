/*
 * When invoked, returns the host activity's ViewModelStore, so view models built with it are
 * shared at activity scope. It throws when the fragment is detached.
 */
package app.velrinex;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MapStoreProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public MapStoreProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment.requireActivity().getViewModelStore();
   }
}
