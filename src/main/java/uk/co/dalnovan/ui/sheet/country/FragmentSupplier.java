/*
 * Returns the fragment it was built with. CountryFactsFragment uses it as the store owner
 * producer, which scopes CountryViewModel to that fragment.
 */
package uk.co.dalnovan.ui.sheet.country;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FragmentSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
