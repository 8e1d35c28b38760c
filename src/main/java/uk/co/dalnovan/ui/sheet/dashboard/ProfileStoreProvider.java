/*
 * Returns the host activity's view model store, so the profile settings view model lives as long
 * as that activity, not this fragment.
 */
package uk.co.dalnovan.ui.sheet.dashboard;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ProfileStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ProfileStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
