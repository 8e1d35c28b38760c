/*
 * Returns the host activity's default view-model factory, used together with the activity store
 * and extras getters; requireActivity throws IllegalStateException when the fragment is detached.
 */
package uk.co.dalnovan.ui.sheet.country;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;


import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
