package uk.co.dalnovan.ui.sheet.mivatec;

import androidx.lifecycle.ViewModelStore;

import app.utils.AppHelpers;
import app.util.AppUtils;

import cast.Lambda;

import functions.Function0;

import runtime.Lazy;

public final class OwnerViewModelStoreGetter extends Lambda implements Function0 {
   public final Lazy ownerLazy;

   public OwnerViewModelStoreGetter(Lazy ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object invoke() {
      // Resolving the lazy owner here may be the first call, which runs the owner producer.
      ViewModelStore viewModelStore = AppHelpers.getViewModel(this.ownerLazy).getViewModelStore();
      AppUtils.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
      return viewModelStore;
   }
}
