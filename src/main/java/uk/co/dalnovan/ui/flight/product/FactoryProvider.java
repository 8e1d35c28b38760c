package uk.co.dalnovan.ui.flight.product;

import androidx.fragment.app.Fragment;

import functions.Function0;

import cast.Lambda;

import com.mapbox.maps.plugin.a_2;

/**
 * Stores the fragment so the lookup happens at invoke time, not construction.
 */
public final class FactoryProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   public FactoryProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return a_2.b(this.fragment, "requireActivity().defaultViewModelProviderFactory");
   }
}
