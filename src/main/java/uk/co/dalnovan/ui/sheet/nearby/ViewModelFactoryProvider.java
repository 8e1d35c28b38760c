/*
 * Lazily supplies the host activity's default view model factory, so view models built with it
 * come from the activity's factory; invoking it while detached makes requireActivity throw.
 */
package uk.co.dalnovan.ui.sheet.nearby;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
    }
}
