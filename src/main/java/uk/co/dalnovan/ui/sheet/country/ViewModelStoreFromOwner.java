package uk.co.dalnovan.ui.sheet.country;

import androidx.lifecycle.ViewModelStore;

import cast.Lambda;

import core.LazyValue;

import functions.Function0;

import app.utils.AppHelpers;

import app.util.AppUtils;

/**
 * Resolves the owner through the lazy value and returns its view model store. A null store fails
 * with the label.
 */
public final class ViewModelStoreFromOwner extends Lambda implements Function0 {
    public final LazyValue ownerLazy;

    public ViewModelStoreFromOwner(LazyValue ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = AppHelpers.getOwner(this.ownerLazy).getViewModelStore();
        AppUtils.checkNotNullWithLabel(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
