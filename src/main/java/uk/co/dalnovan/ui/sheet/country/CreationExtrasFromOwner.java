package uk.co.dalnovan.ui.sheet.country;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import cast.Lambda;

import core.LazyValue;

import functions.Function0;

import app.utils.AppHelpers;

import viewmodel.CreationExtras;

/**
 * Returns the owner's default creation extras when it declares a default factory.
 */
public final class CreationExtrasFromOwner extends Lambda implements Function0 {
    public final LazyValue ownerLazy;

    public CreationExtrasFromOwner(LazyValue ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        owner = AppHelpers.getOwner(this.ownerLazy);
        // An owner without default-factory support contributes no extras.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
        // The result is never null: a missing or null default falls back to CreationExtras.Empty.
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
