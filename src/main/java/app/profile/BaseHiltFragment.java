/*
 * Provides a fragment base class with a lazily built Hilt component, a component-aware context and
 * layout inflater, and a single injection run on first attach. onAttach builds the context wrapper
 * before calling inject, so the wrapper exists before the component is used. getContext and
 * onGetLayoutInflater then hand out contexts tied to the same component. The fields
 * componentManager, componentContext, contextReady and injected are state shared by all of these
 * methods.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Assigned once under componentLock. It is volatile so that the unlocked first read in
     * generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper componentContext;
    public boolean contextReady;

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking so only one component manager is created
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Returns null while the fragment has no context and the context check has not passed,
     * otherwise the wrapped component context.
     */
    public Context getContext() {
        // Example: after detach, super.getContext() is null. If contextReady was set to true when
        // the wrapper was built, the cached wrapper is still returned instead of null.
        if ((super.getContext() == null) && !contextReady) {
            return null;
        } else {
            ensureContextWrapper();
            return componentContext;
        }
    }

    /**
     * Creates the wrapped component context once and records the context check.
     */
    public final void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated only on the first call, together with the wrapper, so it keeps the value
            // it had at first attach.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
       }
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach(Context) also calls onAttach(Activity) when the host has an activity, so
        // both overloads can run in one attach. The injected flag keeps injection to a single run.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails when the cached wrapper belongs to a different activity. The wrapper is never
        // rebuilt, so it would otherwise keep pointing at the first host.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a context that carries this fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Runs the component's injection once per fragment instance.
     */
    private void inject() {
        if (!injected) {
            // Set before the component call, so later onAttach calls skip this block even if that
            // call throws.
            injected = true;
            ErrorListener fragmentComponent = (ErrorListener) generatedComponent();
            DiscoveredFragment fragment = (DiscoveredFragment) this;
            fragmentComponent.onError();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates view models, with the fragment's own default factory passed in as
        // its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
