package uk.co.dalnovan.ui.sheet.timeline;

import androidx.fragment.app.Fragment;

import bg.a_2;

import cast.k_2;

/**
 * Returns the fragment itself, making that fragment the view model owner.
 */
public final class OwnerFragmentProvider extends k_2 implements a_2 {
    public final Fragment fragment;

    public OwnerFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
