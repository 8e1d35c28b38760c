/*
 * Supplies creation extras for the lazily built profile settings view model, taken from the host
 * activity; requireActivity throws if the fragment is detached.
 */
package uk.co.dalnovan.ui.sheet.dashboard;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ProfileExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ProfileExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
