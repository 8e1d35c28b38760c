/*
 * Supplies the host activity's default CreationExtras to MapFragmentBase's lazy view model;
 * requireActivity() throws while the fragment is unattached.
 */
package explorer.ui.timeline;

import androidx.fragment.app.Fragment;

public final class ViewModelExtrasProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final Fragment fragment;

   public ViewModelExtrasProducer(final Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
   }
}
