/*
 * Invokes the wrapped owner producer and casts the result to ViewModelStoreOwner, throwing
 * ClassCastException for anything else; it serves as the body of the shared owner lazy.
 */
package uk.co.dalnovan.ui.sheet.route;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerSupplier extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public StoreOwnerSupplier(Function0 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
