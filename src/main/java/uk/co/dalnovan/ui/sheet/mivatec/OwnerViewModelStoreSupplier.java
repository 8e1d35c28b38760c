package uk.co.dalnovan.ui.sheet.mivatec;

import androidx.lifecycle.ViewModelStore;

import cast.LambdaBase;
import functions.NoArgFunction;
import lazy.OwnerLazy;
import viewmodels.ViewModelLazies;

public final class OwnerViewModelStoreSupplier extends LambdaBase implements NoArgFunction {
   public final OwnerLazy owner;

   public OwnerViewModelStoreSupplier(OwnerLazy owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // Read from the same OwnerLazy as the extras and factory suppliers, so all three see one
      // owner.
      ViewModelStore viewModelStore = ViewModelLazies.getOwner(this.owner).getViewModelStore();
      return viewModelStore;
   }
}
