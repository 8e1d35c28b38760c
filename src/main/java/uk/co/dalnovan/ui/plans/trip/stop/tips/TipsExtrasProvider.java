/*
 * Supplies the host activity's default creation extras to the lazy tips view model on demand;
 * requireActivity throws if the fragment is not attached then.
 */
package uk.co.dalnovan.ui.plans.trip.stop.tips;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class TipsExtrasProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public TipsExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
