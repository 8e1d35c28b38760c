package explorer.ui.timeline;

import androidx.fragment.app.Fragment;

public final class ViewModelFactoryProducer extends cg.k_2 implements bg.a_2 {
   public final Fragment fragment;

   public ViewModelFactoryProducer(final Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   /**
    * Supplies the activity's default factory, to match the activity store that holds the view
    * model.
    */
   @Override
   public final Object invoke() {
      return com.mapbox.maps.plugin.a_2.b(this.fragment, "requireActivity().defaultViewModelProviderFactory");
   }
}
