/*
 * Supplies the host activity's ViewModelStore, which scopes MapViewModel to the activity rather
 * than the fragment; it needs an attached fragment.
 */
package explorer.ui.timeline;

import androidx.fragment.app.Fragment;

public final class ViewModelStoreProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final Fragment fragment;

   public ViewModelStoreProducer(final Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      return this.fragment.requireActivity().getViewModelStore();
   }
}
