/*
 * Returns the fragment it was given, unchanged, and serves as the owner producer that makes the
 * fragment itself the ViewModelStoreOwner.
 */
package uk.co.dalnovan.ui.sheet.mivatec;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FragmentGetter extends Lambda implements Function0 {
   public final Fragment fragment;

   public FragmentGetter(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment;
   }
}
