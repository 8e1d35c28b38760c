/*
 * Gives MiniMivaTecFragment a lazily built FragmentComponentManager and swaps the host context for
 * a component wrapper returned from getContext. Injection happens once, on whichever onAttach
 * overload runs first, by casting the component to MiniMivaTecInjector; the shared
 * injectedOnAttach flag stops a repeat. The Activity overload first checks that an existing
 * wrapper points at the same activity, and the inflater and ViewModel factory are wrapped so views
 * and view models use the component.
 */
package mivatec;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import uk.co.dalnovan.ui.sheet.mivatec.MiniMivaTecFragment;

/**
 * Base for MiniMivaTecFragment. Only a no-argument constructor exists, and the final
 * overrides fix when wrapping and injection occur.
 */
public abstract class MiniMivaTecFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Holds the value of isFragmentGetContextFixDisabled read at wrapper creation; true keeps
     * getContext returning the wrapper even without a host context.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Never reset once true, so re-attaching the same instance never injects again.
     */
    public boolean injectedOnAttach = false;

    public MiniMivaTecFragmentBase() {

    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check stops two threads each building one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    // Creates the context wrapper once, on first use.
    public final void initializeContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null before attach unless the fix flag is true; otherwise the wrapper is created on
        // demand.
        if (super.getContext() != null || injected) {
            initializeContextWrapper();
            return contextWrapper;
        }
        return null;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean valid;
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            valid = false;
        } else {
            valid = true;
        }
        // Throws IllegalStateException with the message below when a second attach brings a
        // different activity.
        dagger.hilt.internal.Preconditions.checkState(valid,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        if (!injectedOnAttach) {
            injectedOnAttach = true;
            MiniMivaTecInjector injector = (MiniMivaTecInjector) generatedComponent();
            // Fails fast if this base is extended by another fragment class.
            MiniMivaTecFragment fragment = (MiniMivaTecFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        if (!injectedOnAttach) {
            injectedOnAttach = true;
            // A component lacking MiniMivaTecInjector fails here with ClassCastException.
            MiniMivaTecInjector injector = (MiniMivaTecInjector) generatedComponent();
            // Fails fast if this base is extended by another fragment class.
            MiniMivaTecFragment fragment = (MiniMivaTecFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The returned factory wraps the fragment's default one so view models can receive
        // injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
