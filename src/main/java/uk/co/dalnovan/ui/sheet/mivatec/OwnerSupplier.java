/*
 * Wraps another supplier and casts its result to ViewModelStoreOwner, so a wrong type fails with
 * ClassCastException when the Lazy first resolves.
 */
package uk.co.dalnovan.ui.sheet.mivatec;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class OwnerSupplier extends Lambda implements Function0 {
   public final Function0 supplier;

   public OwnerSupplier(Function0 supplier) {
      super(0);
      this.supplier = supplier;
   }

   @Override
   public final Object invoke() {
      return (ViewModelStoreOwner) this.supplier.invoke();
   }
}
