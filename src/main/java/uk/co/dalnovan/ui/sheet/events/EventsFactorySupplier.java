/*
 * Lazily returns the hosting activity's default view-model factory; because invoke goes through
 * requireActivity, it must only run while the fragment is attached.
 */
package uk.co.dalnovan.ui.sheet.events;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class EventsFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public EventsFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
