/*
 * Hilt base class for the tour list fragment, with the same structure as the filter dialog's base.
 * It lazily builds a FragmentComponentManager, caches one context wrapper, and returns it from
 * getContext and through a cloned layout inflater. The first onAttach casts the component to
 * TourListInjector and calls injectTourListFragment, and injectionDone prevents a second
 * injection. The default ViewModel factory is replaced by Hilt's fragment factory.
 */
package tour.search.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uk.co.dalnovan.ui.plans.trip.search.TourListFragment;

public abstract class Hilt_TourListFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Set from the FragmentGetContextFix flag; true lets getContext return the wrapper after the
     * host context has gone.
     */
    public boolean contextInjected;
    /**
     * Volatile lets the first, unlocked null check in generatedComponent() see a manager that is fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    /**
     * Shared by both onAttach overloads so injection runs once per instance.
     */
    public boolean injectionDone = false;

    public Hilt_TourListFragment() {
    }

    public Hilt_TourListFragment(int id) {
        super(id);
    }

    @Override
    public final Object generatedComponent() {
        // Component manager is created lazily, once, with double-checked locking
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
        // Null is returned only when there is no host context and contextInjected is false.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        // Calling super first makes super.getContext() available to wrap.
        super.onAttach(context);
        ensureComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            // Fails with ClassCastException if the component lacks TourListInjector.
            TourListInjector injector = (TourListInjector) generatedComponent();
            TourListFragment fragment = (TourListFragment) this;
            injector.injectTourListFragment();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        // Passes when there is no wrapper yet or when findActivity of the wrapper is this activity;
        // attaching to a different activity fails the check.
        dagger.hilt.internal.Preconditions.checkState(
                context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            TourListInjector injector = (TourListInjector) generatedComponent();
            TourListFragment fragment = (TourListFragment) this;
            injector.injectTourListFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around the component wrapper so inflated views resolve against it.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Creates the wrapper and reads the flag only on the first call; afterwards the cached wrapper
     * is kept.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform default factory so Hilt can supply the ViewModels it knows.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
