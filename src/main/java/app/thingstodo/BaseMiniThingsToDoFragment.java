/*
 * Sets up Hilt injection and a fragment-scoped context for a fragment, injecting it through
 * MiniThingsToDoEntryPoint. onAttach creates the context wrapper, reads the context flag once, and
 * then injects once. The component comes from a FragmentComponentManager built on first use.
 * getContext, the inflater and the view model factory are final, so subclasses cannot bypass the
 * Hilt-aware versions they return.
 */
package app.thingstodo;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import dagger.hilt.internal.Preconditions;

import uk.co.dalnovan.ui.sheet.thingstodo.MiniThingsToDoFragment;

public abstract class BaseMiniThingsToDoFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

    public ContextWrapper contextWrapper;

    /**
     * Stays true for the life of the instance, so a re-attached fragment is not injected a second
     * time.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Every caller, injection included, gets the component from the shared manager, which is
        // created on first use.
        return componentManager().generatedComponent();
    }

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * The volatile field and the locked second null check create at most one FragmentComponentManager per fragment,
     * even across threads.
     */
    private FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Context getContext() {
        // Null is returned only when both hold: there is no platform context, and the flag from
        // initContextWrapper is false.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNecessary();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // When an activity is the host, super.onAttach has already run the Activity overload, so
        // these calls find the wrapper and the injected flag set.
        injectIfNecessary();
    }

    // Clones the inflater into a context wrapper bound to this fragment.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the platform context when the wrapper is made and never refreshed
            // afterwards.
            hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public boolean hasHiltContext;

    private void injectIfNecessary() {
        if (!injected) {
            injected = true;
            // Injection goes through the entry point interface that the component implements; the
            // injected flag was set first, so this runs once.
            MiniThingsToDoEntryPoint entryPoint = (MiniThingsToDoEntryPoint) generatedComponent();
            MiniThingsToDoFragment fragment = (MiniThingsToDoFragment) this;
            entryPoint.injectMiniThingsToDo();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
