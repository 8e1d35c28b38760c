/*
 * Supplies the view model store of a lazily resolved owner, the same lazy given to the extras and
 * factory suppliers. View models obtained through it live as long as that owner's store.
 */
package uk.co.dalnovan.ui.sheet.route;

import androidx.lifecycle.ViewModelStore;


import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public ViewModelStoreSupplier(Lazy lazyOwner) {
        super(0);
        this.$owner$delegate = lazyOwner;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy may run the owner producer for the first time; a null store makes the
        // check below throw.
        ViewModelStore viewModelStore = ((androidx.lifecycle.ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
