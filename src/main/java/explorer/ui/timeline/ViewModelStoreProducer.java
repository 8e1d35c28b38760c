package explorer.ui.timeline;

import androidx.fragment.app.Fragment;

public final class ViewModelStoreProducer extends cg.k_2 implements bg.a_2 {
   public final Fragment fragment;

   public ViewModelStoreProducer(final Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   /**
    * Uses the activity's store, not the fragment's, so the view model outlives this fragment.
    */
   @Override
   public final Object invoke() {
      return androidx.appcompat.widget.v0_2.i(this.fragment, "requireActivity().viewModelStore");
   }
}
