/*
 * Base fragment that routes the fragment through Hilt. It lazily builds one
 * FragmentComponentManager and wraps the host context in a component context. getContext, the
 * layout inflater and the default ViewModel factory all go through that wrapper. Injection happens
 * once, on the first attach. ensureContext must run before componentContext is read, and both
 * onAttach overloads call it before injecting. Injection casts this to ExplorationTrailSummary, so
 * subclasses are expected to be that type.
 */
package app.exploring;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


import uk.co.dalnovan.ui.sheet.exploring.ExplorationTrailSummary;



public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager {

    public android.content.ContextWrapper componentContext;
    /**
     * Volatile, so a manager built under the lock is seen fully built by threads that read it
     * without locking.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public boolean contextInjected;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the outer check skips locking once the manager exists. The
        // inner check stops two threads that both passed the outer check from each building a
        // manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Before the fragment has a base context this returns null. The exception is when an
        // earlier ensureContext recorded the get-context fix as disabled; then the cached wrapper
        // is returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    public final void ensureContext() {
        // The wrapper is built only once and cached, so later calls return it even if the base
        // context has changed.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        // Clones the inflater with the component wrapper, so views inflated through it see the
        // Hilt context instead of the plain host context.
        return cloneInContext.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.componentContext;
        // Passes on the first attach because no wrapper is cached yet. A later attach to a
        // different activity than the cached wrapper's throws IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // Inject only once per instance
        if (!injected) {
            injected = true;
            // The generated component must implement Injectable, or this cast throws
            // ClassCastException.
            Injectable injector = (Injectable) generatedComponent();
            ExplorationTrailSummary summary = (ExplorationTrailSummary) this;
            injector.inject();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Same guard as the Activity overload. Whichever overload runs first injects, and the
        // other then does nothing.
        if (!injected) {
            injected = true;
            Injectable injector = (Injectable) generatedComponent();
            ExplorationTrailSummary summary = (ExplorationTrailSummary) this;
            injector.inject();
        }
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, so Hilt-provided view models can be built while others
        // fall back to the default.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
