/*
 * Supplies the host activity's default ViewModelProvider.Factory, so MapViewModel is built by the
 * activity's factory; requireActivity() throws while the fragment is unattached.
 */
package explorer.ui.timeline;

import androidx.fragment.app.Fragment;

public final class ViewModelFactoryProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final Fragment fragment;

   public ViewModelFactoryProducer(final Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
   }
}
