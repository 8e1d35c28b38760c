/*
 * Supplies the default view-model factory of the activity hosting the given fragment, so view
 * models are built the same way as the activity's.
 */
package uk.co.dalnovan.ui.sheet.timeline;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached, so this must only run after
        // attachment.
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
