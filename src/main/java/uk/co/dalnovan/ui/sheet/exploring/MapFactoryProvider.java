/*
 * Returns the hosting activity's default ViewModel factory, which ExploringFragment uses to build
 * MapViewModel the same way the activity does.
 */
package uk.co.dalnovan.ui.sheet.exploring;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class MapFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        // Evaluated only on the lazy's first read; requireActivity throws if the fragment is
        // detached then.
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }

    public MapFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
