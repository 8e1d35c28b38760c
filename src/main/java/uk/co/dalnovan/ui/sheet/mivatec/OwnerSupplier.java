package uk.co.dalnovan.ui.sheet.mivatec;

import androidx.lifecycle.ViewModelStoreOwner;

import cast.LambdaBase;
import functions.NoArgFunction;

public final class OwnerSupplier extends LambdaBase implements NoArgFunction {
   public final NoArgFunction supplier;

   public OwnerSupplier(NoArgFunction supplier) {
      super(0);
      this.supplier = supplier;
   }

   @Override
   public final Object invoke() {
      // A result that is not a ViewModelStoreOwner fails here with ClassCastException.
      return (ViewModelStoreOwner) this.supplier.invoke();
   }
}
