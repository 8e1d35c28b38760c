/*
 * Calls the producer and casts its result to ViewModelStoreOwner, throwing ClassCastException when
 * it is not one. The fragment wraps it in a Lazy, so it runs at most once.
 */
package uk.co.dalnovan.ui.sheet.country;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StoreOwnerSupplier extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public StoreOwnerSupplier(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
