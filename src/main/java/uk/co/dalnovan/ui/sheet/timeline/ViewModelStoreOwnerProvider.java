package uk.co.dalnovan.ui.sheet.timeline;

import androidx.lifecycle.ViewModelStoreOwner;

import bg.a_2;

import cast.k_2;

/**
 * The cast means a provider result that is not a ViewModelStoreOwner throws ClassCastException
 * here.
 */
public final class ViewModelStoreOwnerProvider extends k_2 implements a_2 {
    public final a_2 provider;

    public ViewModelStoreOwnerProvider(a_2 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
