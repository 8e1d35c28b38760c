package uk.co.dalnovan.ui.profile;

import androidx.activity.result.d_2;
import androidx.fragment.app.Fragment;

import cast.k_2;

public final class ViewExtrasProvider extends k_2 implements bg.a_2 {
   public final Fragment fragment;

   public ViewExtrasProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // Invoked by the lazy on first access. The label names the activity's creation extras.
      return d_2.g(this.fragment, "requireActivity().defaultViewModelCreationExtras");
   }
}
