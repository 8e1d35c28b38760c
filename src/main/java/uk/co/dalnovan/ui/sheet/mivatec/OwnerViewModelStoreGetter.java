/*
 * Returns the ViewModelStore of the owner held in ownerLazy, so the view model lives and is
 * cleared with that owner; with the fragment as owner, it is fragment-scoped.
 */
package uk.co.dalnovan.ui.sheet.mivatec;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;


import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

public final class OwnerViewModelStoreGetter extends Lambda implements Function0 {
   public final Lazy ownerLazy;

   public OwnerViewModelStoreGetter(Lazy ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
      // Throws rather than hand a null store to the ViewModel lookup.
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
      return viewModelStore;
   }
}
