/*
 * Returns the host activity's view-model store, so the profile settings view model is shared with
 * the activity and its other fragments.
 */
package uk.co.dalnovan.ui.onboarding.personalise;


import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileSettingsStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ProfileSettingsStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is detached at this point.
        return this.fragment.requireActivity().getViewModelStore();
    }
}
