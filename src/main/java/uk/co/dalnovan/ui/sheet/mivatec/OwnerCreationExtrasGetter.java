/*
 * Produces creation extras for a view model scoped to the owner held in ownerLazy. It returns the
 * owner's default extras when the owner provides them, otherwise an empty set, so the result is
 * never null.
 */
package uk.co.dalnovan.ui.sheet.mivatec;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;


import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

public final class OwnerCreationExtrasGetter extends Lambda implements Function0 {
   public final Lazy ownerLazy;

   public OwnerCreationExtrasGetter(Lazy ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      // Reading the lazy resolves the owner on first use; in AdviceMainFragment that owner is the
      // fragment itself.
      ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());
      boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
      CreationExtras extras = null;
      HasDefaultViewModelProviderFactory defaultsOwner;
      if (hasDefaults) {
         defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
      } else {
         defaultsOwner = null;
      }

      if (defaultsOwner != null) {
         extras = defaultsOwner.getDefaultViewModelCreationExtras();
      }

      // Covers both an owner without defaults and one whose defaults are null.
      return extras == null ? CreationExtras.Empty.INSTANCE : extras;
   }
}
