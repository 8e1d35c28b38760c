/*
 * Supplies the activity's default view-model factory on demand, reading the same source as
 * ActivityFactorySupplier; requireActivity makes it throw if it is called before the fragment is
 * attached.
 */
package uk.co.dalnovan.ui.sheet.mapPreferences;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class FactorySupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public FactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
