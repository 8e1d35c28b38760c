/*
 * When invoked, supplies the host activity's default ViewModel creation extras. It goes through
 * requireActivity, so it throws IllegalStateException if the fragment is not attached to an
 * activity.
 */
package uk.co.dalnovan.ui.sheet.dashboard;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityCreationExtrasProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
