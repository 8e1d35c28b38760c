package uk.co.dalnovan.ui.map.countrymode;

import androidx.activity.result.d_2;
import androidx.fragment.app.Fragment;

import functions.Function0;

import cast.Lambda;

/**
 * Holds the fragment and performs its lookup only when invoked.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public CreationExtrasProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return d_2.g(this.fragment, "requireActivity().defaultViewModelCreationExtras");
   }
}
