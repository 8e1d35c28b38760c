/*
 * Supplies, on demand, the creation extras of the activity hosting the given fragment, so a lazily
 * created view model is built with the activity's extras.
 */
package uk.co.dalnovan.ui.miratro.list;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // may run only once it is.
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
