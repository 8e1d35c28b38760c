package uk.co.dalnovan.ui.sheet.discovered;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import com.mapbox.maps.plugin.a_2;

import kotlin.jvm.functions.Function0;

/**
 * Factory argument for MapViewModel in both landmark fragments. It passes on the fragment it
 * holds.
 */
final class ViewModelFactoryProvider2 extends Lambda implements Function0 {
    final Fragment fragment;

    public final Object invoke() {
        return a_2.b(
                this.fragment, "requireActivity().defaultViewModelProviderFactory"
        );
    }

    ViewModelFactoryProvider2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
