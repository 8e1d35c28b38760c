/*
 * Supplies creation extras taken from a lazily resolved view model store owner. The same owner
 * lazy is passed to the matching store and factory suppliers, so all three see one owner.
 */
package uk.co.dalnovan.ui.sheet.route;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;


import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public CreationExtrasSupplier(Lazy lazyOwner) {
        super(0);
        this.$owner$delegate = lazyOwner;
    }

    @Override
    public final Object invoke() {
        // getValue runs the owner producer only on the first call; an owner that does not
        // implement HasDefaultViewModelProviderFactory gives null here.
        ViewModelStoreOwner viewModel = ((androidx.lifecycle.ViewModelStoreOwner) this.$owner$delegate.getValue());
        CreationExtras defaultViewModelCreationExtras = viewModel instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModel).getDefaultViewModelCreationExtras() : null;
        // Falls back to empty extras when the owner supplies none
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
