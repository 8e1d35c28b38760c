package uk.co.dalnovan.ui.profile;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.Fragment;

import cast.k_2;

public final class ViewStoreProvider extends k_2 implements bg.a_2 {
   public final Fragment fragment;

   public ViewStoreProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // Invoked by the lazy on first access. The label names the activity's view model store.
      return v0_2.i(this.fragment, "requireActivity().viewModelStore");
   }
}
