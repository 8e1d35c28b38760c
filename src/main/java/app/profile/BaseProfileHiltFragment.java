/*
 * Gives the profile screen's LoginBaseFragment subclass a Hilt component. The component is created
 * lazily once, exposed through a wrapped context and inflater, and receives one onAction call on
 * first attach. Both onAttach overloads build the context wrapper before inject runs. Because of
 * that order, getContext, onGetLayoutInflater and the injection all use the same cached
 * componentContext.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import uk.co.dalnovan.ui.profile.ProfileFragment;

public abstract class BaseProfileHiltFragment extends LoginBaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unsynchronized null check in generatedComponent only ever sees a completely
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper componentContext;
    public boolean contextReady;

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            // Locking plus the second null check ensures concurrent first callers end up sharing
            // one manager.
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
        // Returns null only when the fragment is detached and contextReady is false. Otherwise the
        // wrapper is built if missing and returned.
        if ((super.getContext() == null) && !contextReady) {
            return null;
        } else {
            ensureContextWrapper();
            return componentContext;
        }
    }

    public final void ensureContextWrapper() {
        // The wrapper and contextReady are computed together, once per fragment instance, from the
        // first context seen.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void inject() {
        if (!injected) {
            // Marked before the component is called, so the second onAttach overload reached
            // through super.onAttach skips it.
            injected = true;
            // The cast fails with ClassCastException unless this instance is a ProfileFragment.
            ProfileFragment fragment = (ProfileFragment) this;
            ((ProfileActionListener) generatedComponent()).onAction();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so inflated views resolve dependencies through this fragment's
        // component.
        return layoutInflater.cloneInContext((Context) (FragmentComponentManager.createContextWrapper(layoutInflater, this)));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // If a wrapper already exists, the new activity must be the one it was built for;
        // otherwise the state check throws.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
