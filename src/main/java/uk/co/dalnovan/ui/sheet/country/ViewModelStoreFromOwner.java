/*
 * Returns the ViewModelStore of the owner held in the shared Lazy. The first call resolves the
 * owner and later calls reuse it, so repeated lookups for the country view model reach the same
 * store.
 */
package uk.co.dalnovan.ui.sheet.country;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;



public final class ViewModelStoreFromOwner extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreFromOwner(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
