package uk.co.dalnovan.ui.map.countrymode;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.Fragment;

import functions.Function0;

import cast.Lambda;

/**
 * Keeps the fragment; the lookup waits until invoke is called.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public ViewModelStoreProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return v0_2.i(this.fragment, "requireActivity().viewModelStore");
   }
}
