package uk.co.dalnovan.ui.plans.trip.active.attachments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Supplies the hosting activity's default factory for the todo view model. */
public final class TodoViewModelFactoryProvider extends Lambda implements Function0 {
    /**
     * Kept so the lookup runs on invoke rather than here, since this is built during fragment
     * construction, before attach.
     */
    public final Fragment fragment;

    public TodoViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
