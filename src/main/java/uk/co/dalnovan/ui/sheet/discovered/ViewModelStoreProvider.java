package uk.co.dalnovan.ui.sheet.discovered;

import androidx.appcompat.widget.v0_2;
import androidx.fragment.app.Fragment;

import cast.Lambda;

import functions.Function0;

/**
 * Store argument for DiscoveryViewModel in both landmark fragments. It passes on the fragment it
 * holds.
 */
final class ViewModelStoreProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public final Object invoke() {
        return v0_2.i(this.fragment, "requireActivity().viewModelStore");
    }

    ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
