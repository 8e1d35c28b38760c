package uk.co.dalnovan.ui.sheet.mivatec;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.Fragment;

import cast.Lambda;

import functions.Function0;

/**
 * Store producer for mapViewModel in AdviceMainFragment. It is called only when that lazy view
 * model is first resolved.
 */
public final class ActivityViewModelStoreGetter extends Lambda implements Function0 {
   public final Fragment fragment;

   public ActivityViewModelStoreGetter(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return v0_2.i(this.fragment, "requireActivity().viewModelStore");
   }
}
