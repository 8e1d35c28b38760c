package explorer.ui.timeline;

import androidx.fragment.app.Fragment;

public final class ViewModelExtrasProducer extends cg.k_2 implements bg.a_2 {
   public final Fragment fragment;

   public ViewModelExtrasProducer(final Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   /**
    * Supplies the activity's default creation extras, to match the activity store that holds the
    * view model.
    */
   @Override
   public final Object invoke() {
      return androidx.activity.result.d_2.g(this.fragment, "requireActivity().defaultViewModelCreationExtras");
   }
}
