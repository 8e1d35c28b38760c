/*
 * Hilt base for the activity-types fragment. It lazily creates the component manager under a lock
 * and supplies a wrapped context and inflater. It also wraps the view model factory. Injection
 * goes through FragmentEntryPoint and is tracked by injectionDone, so it happens once per instance
 * even if both attach callbacks fire.
 */
package app.activity;

import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

// Hilt base: wraps the context and runs injection once on first attach.
public abstract class HiltInjectableFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper hiltContext;
    public boolean contextReady;
    /**
     * The field is volatile so the double-checked creation in generatedComponent cannot expose a
     * half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is null, and the check is repeated inside it so
        // that only one manager is ever assigned.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // The result is null only when there is no base context and contextReady is false.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            ensureContextWrapper();
            return hiltContext;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // This check makes repeated or dual attach callbacks inject only once.
        if (!injectionDone) {
            injectionDone = true;
            FragmentEntryPoint entryPoint = (FragmentEntryPoint) generatedComponent();
            // This cast throws ClassCastException unless the subclass is ActivityTypesFragment.
            ActivityTypesFragment fragment = (ActivityTypesFragment) this;
            entryPoint.injectFragment();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to a different activity throws IllegalStateException here.
        Preconditions.checkState(
                hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            FragmentEntryPoint entryPoint = (FragmentEntryPoint) generatedComponent();
            ActivityTypesFragment fragment = (ActivityTypesFragment) this;
            entryPoint.injectFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a wrapper built around the original inflater, so views inflated
        // here get the Hilt-aware context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This runs once per instance. contextReady stores the flag deciding whether
            // getContext may keep returning the wrapper after the base context is gone.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
