/*
 * Returning the activity's store rather than the fragment's scopes the trip view model to the
 * activity, so it outlives this fragment's view and is shared by fragments in that activity.
 */
package uk.co.dalnovan.ui.plans.trip.active.attachments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Supplies the hosting activity's view model store. */
public final class ActivityViewStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityViewStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
