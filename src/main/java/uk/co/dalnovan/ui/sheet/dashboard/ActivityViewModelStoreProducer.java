/*
 * Returns the host activity's ViewModelStore when invoked, so any view model resolved through it
 * is scoped to the activity. requireActivity fails if the fragment is detached.
 */
package uk.co.dalnovan.ui.sheet.dashboard;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
