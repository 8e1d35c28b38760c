/*
 * Base fragment that wires Hilt into a plain Fragment. It builds the FragmentComponentManager
 * lazily and wraps the host context in a Hilt context wrapper. Layout inflation and the default
 * ViewModel factory are routed through Hilt as well. On the first attach, through either onAttach
 * overload, it casts the generated component to HighlightClearer and calls clear(). getContext
 * returns the wrapper, which ensureContextWrapper creates from whatever context super holds at the
 * time.
 */
package app.ui.speech;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked locking in generatedComponent sees a fully built manager from
     * any thread.
     */
    public volatile FragmentComponentManager componentManager;

    public android.content.ContextWrapper contextWrapper;

    /**
     * Set from the Hilt context-fix flag. When true, getContext keeps returning the wrapper even
     * after super.getContext() has become null.
     */
    public boolean hasBaseContext;

    public final Object componentLock = new Object();
    // Ensures injection runs only once.
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked test avoids taking the lock on every call, and the
        // locked test prevents two threads from building two managers.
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
        // While detached, the fragment reports no context unless the context-fix flag was set when
        // the wrapper was made.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureContextWrapper();
        // Guarded by the injected flag, so clear() runs once even if both onAttach overloads fire
        // or the fragment attaches again.
        if (!injected) {
            injected = true;
            ((HighlightClearer) generatedComponent()).clear();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if the fragment is attached to a different activity than
        // the one its existing wrapper belongs to.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((HighlightClearer) generatedComponent()).clear();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so that views inflated by this fragment get the Hilt wrapper context
        // instead of the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        // The wrapper is created only once, so later calls keep the context captured at first use.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt-provided ViewModels can be created for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
