package uk.co.dalnovan.ui.sheet.mivatec;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class OwnerViewModelStoreSupplier extends Lambda implements Function0 {
   public final Lazy owner;

   public OwnerViewModelStoreSupplier(Lazy owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // Read from the same Lazy as the extras and factory suppliers, so all three see one
      // owner.
      ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
      return viewModelStore;
   }
}
