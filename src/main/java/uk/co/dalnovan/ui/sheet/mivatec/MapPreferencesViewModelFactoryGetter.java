/*
 * Returns the host activity's default ViewModel factory when invoked, matching
 * ActivityViewModelFactoryGetter, so MapPreferencesViewModel is built by the activity's factory;
 * it throws if the fragment is detached.
 */
package uk.co.dalnovan.ui.sheet.mivatec;

import androidx.fragment.app.Fragment;


import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class MapPreferencesViewModelFactoryGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public MapPreferencesViewModelFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
