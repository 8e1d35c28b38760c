/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner. Wrapped in a Lazy it
 * runs once, and a result that is not an owner throws ClassCastException.
 */
package uk.co.dalnovan.ui.sheet.mivatec;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StoreOwnerGetter extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public StoreOwnerGetter(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
