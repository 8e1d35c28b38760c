/*
 * Supplies the view model factory for a lazily resolved owner. It prefers the owner's own default
 * factory and otherwise uses the given fragment's, so a factory is found even when the owner
 * offers none.
 */
package uk.co.dalnovan.ui.sheet.route;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;


import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    /**
     * Source of the fallback factory, used only when the owner cannot provide one.
     */
    public final Fragment $this_activityViewModels;
    public final Lazy $owner$delegate;

    public ViewModelFactorySupplier(Fragment fragment, Lazy lazyOwner) {
        super(0);
        this.$this_activityViewModels = fragment;
        this.$owner$delegate = lazyOwner;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner viewModel = ((androidx.lifecycle.ViewModelStoreOwner) this.$owner$delegate.getValue());
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = viewModel instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModel : null;
        // The fallback applies when the owner is not a HasDefaultViewModelProviderFactory or
        // returns a null factory; with FragmentProvider as producer the owner is that same
        // fragment, so either path gives its factory.
        if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = this.$this_activityViewModels.getDefaultViewModelProviderFactory();
        }
        // Throws if the fallback factory is null as well.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
