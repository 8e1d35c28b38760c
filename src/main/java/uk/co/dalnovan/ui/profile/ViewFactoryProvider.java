package uk.co.dalnovan.ui.profile;

import androidx.fragment.app.Fragment;

import cast.k_2;

public final class ViewFactoryProvider extends k_2 implements bg.a_2 {
   public final Fragment fragment;

   public ViewFactoryProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // Invoked by the lazy on first access. The label names the activity's view model factory.
      return com.mapbox.maps.plugin.a_2.b(this.fragment, "requireActivity().defaultViewModelProviderFactory");
   }
}
