/*
 * Base fragment that hooks the flights list screen into Hilt injection, following the same scheme
 * as the filter dialog base. One FragmentComponentManager is created lazily under a lock and
 * serves as the injection component. On attach, the context is wrapped first and then members are
 * injected once through a FlightsListInjector. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory all hand out Hilt-aware versions. Only a FlightsListFragment
 * may extend this class, since it is cast to that type during injection.
 */
package ui.flight;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import uk.co.dalnovan.ui.flight.list.FlightsListFragment;
import dagger.hilt.internal.Preconditions;

public abstract class BaseFlightsListFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile because generatedComponent reads it outside the lock; the second null check inside
     * the lock stops two threads each creating a manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against repeating injection when the same instance is attached again.
     */
    public boolean injected = false;

    public ContextWrapper contextWrapper;
    public boolean isInjectedContext;

    public BaseFlightsListFragment() {
        super();
    }

    public BaseFlightsListFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // This yields null only when the platform context is absent and the context fix flag was
        // not recorded as disabled.
        if (super.getContext() == null && !isInjectedContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection so that injected objects asking for the fragment
        // context get the wrapped one.
        initContextWrapper();
        // Members are injected only on the first attach
        if (!injected) {
            injected = true;
            FlightsListInjector injector = (FlightsListInjector) generatedComponent();
            FlightsListFragment fragment = (FlightsListFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is never cleared, so attaching this same instance to a second activity
        // breaks this check.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            FlightsListInjector injector = (FlightsListInjector) generatedComponent();
            FlightsListFragment fragment = (FlightsListFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone shares settings with the parent inflater but resolves its context through the
        // component wrapper.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Does nothing if the wrapper already exists, so the flag reflects the context seen on
            // the first attach only.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models come from the wrapped factory, and the factory from super stays as the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
