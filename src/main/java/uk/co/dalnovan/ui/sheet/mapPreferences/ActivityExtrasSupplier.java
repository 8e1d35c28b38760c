/*
 * Returns the hosting activity's default view-model creation extras each time it is invoked, for a
 * lazily created view model; requireActivity throws if the fragment is not attached.
 */
package uk.co.dalnovan.ui.sheet.mapPreferences;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class ActivityExtrasSupplier extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

    public ActivityExtrasSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
