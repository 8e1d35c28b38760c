package uk.co.dalnovan.ui.sheet.dashboard;

import androidx.fragment.app.Fragment;

import com.mapbox.maps.plugin.a_2;

import functions.Function0;

import cast.Lambda;

/**
 * Makes the same call as the other factory suppliers, so the profile view model uses the same
 * factory.
 */
public final class ProfileFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ProfileFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return a_2.b(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
