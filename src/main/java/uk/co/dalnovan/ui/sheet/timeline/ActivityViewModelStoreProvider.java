/*
 * Supplies the view-model store of the activity hosting the given fragment, so a view model read
 * through it is shared at activity scope.
 */
package uk.co.dalnovan.ui.sheet.timeline;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached.
        return this.fragment.requireActivity().getViewModelStore();
    }
}
