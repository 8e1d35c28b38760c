/*
 * Lazily hands the activity's default creation extras to the MapViewModel lazy in
 * MiniEventsFragment; requireActivity throws if the fragment is detached at that moment.
 */
package uk.co.dalnovan.ui.sheet.events;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class MapExtrasSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public MapExtrasSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
