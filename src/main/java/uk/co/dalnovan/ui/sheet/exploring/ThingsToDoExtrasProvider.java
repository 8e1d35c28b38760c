package uk.co.dalnovan.ui.sheet.exploring;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.util.AppUtils;

import cast.Lambda;

import functions.Function0;

/**
 * Uses the activity's default creation extras to match the activity-scoped store. requireActivity
 * throws if the fragment is not attached.
 */
public final class ThingsToDoExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        CreationExtras extras = fragment.requireActivity().getDefaultViewModelCreationExtras();
        AppUtils.checkNotNullWithLabel(extras, "requireActivity().defaultViewModelCreationExtras");
        return extras;
    }

    public ThingsToDoExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
