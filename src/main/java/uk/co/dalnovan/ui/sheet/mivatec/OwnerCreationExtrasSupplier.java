/*
 * Supplies creation extras for the advice view model from the shared owner Lazy. It returns the
 * owner's default extras, or CreationExtras.Empty when the owner lacks defaults or returns null.
 */
package uk.co.dalnovan.ui.sheet.mivatec;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class OwnerCreationExtrasSupplier extends Lambda implements Function0 {
   public final Lazy owner;

   public OwnerCreationExtrasSupplier(Lazy owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());
      boolean hasDefaults = storeOwner instanceof HasDefaultViewModelProviderFactory;
      CreationExtras extras = null;
      HasDefaultViewModelProviderFactory defaultsOwner;
      if (hasDefaults) {
         defaultsOwner = (HasDefaultViewModelProviderFactory) storeOwner;
      } else {
         defaultsOwner = null;
      }

      if (defaultsOwner != null) {
         extras = defaultsOwner.getDefaultViewModelCreationExtras();
      }

      // The empty instance stands in for null because the view model lazy expects non-null extras.
      return extras == null ? CreationExtras.Empty.INSTANCE : extras;
   }
}
