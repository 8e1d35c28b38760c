/*
 * Returns the host activity's default creation extras when invoked, so the profile settings view
 * model is created with the activity's extras.
 */
package uk.co.dalnovan.ui.onboarding.personalise;


import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileSettingsExtrasSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ProfileSettingsExtrasSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached when this runs.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
