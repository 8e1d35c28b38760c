/*
 * Supplies creation extras for a view model from the owner held by a lazy, so the model is built
 * with that owner's defaults.
 */
package uk.co.dalnovan.ui.sheet.timeline;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class OwnerCreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public OwnerCreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy resolves the owner on the first call. The cast throws
        // ClassCastException if the lazy yields something other than a ViewModelStoreOwner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        // An owner without a default factory, or one that returns null extras, gets the fallback
        // CreationExtras.Empty. This provider therefore never returns null.
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras extras = null;
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }

        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
