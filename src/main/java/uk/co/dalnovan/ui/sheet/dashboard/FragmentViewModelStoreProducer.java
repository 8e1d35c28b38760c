/*
 * Returns the host activity's ViewModelStore through requireActivity, so view models fetched with
 * it are activity-scoped. It throws IllegalStateException if the fragment is detached.
 */
package uk.co.dalnovan.ui.sheet.dashboard;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelStoreProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
