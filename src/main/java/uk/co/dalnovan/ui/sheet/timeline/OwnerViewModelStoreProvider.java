package uk.co.dalnovan.ui.sheet.timeline;

import androidx.lifecycle.ViewModelStore;

import app.util.j_2;

import app.utils.x_2;

import bg.a_2;

import cast.k_2;

import qf.d_2;

/**
 * Reads the store from the owner held in ownerLazy, so the view model lives exactly as long as
 * that owner.
 */
public final class OwnerViewModelStoreProvider extends k_2 implements a_2 {
    public final d_2 ownerLazy;

    public OwnerViewModelStoreProvider(d_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = x_2.c(this.ownerLazy).getViewModelStore();
        j_2.j(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
