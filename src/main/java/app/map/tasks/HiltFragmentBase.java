/*
 * Base fragment that gives a MapsFragment its dependency component, a wrapped context and a view
 * model factory. The component manager is built lazily on first request and reused afterwards.
 * onAttach creates the context wrapper and then, once per instance, fetches the component as a
 * MapActionListener and calls onTap. getContext and onGetLayoutInflater both hand out contexts
 * wrapped for this fragment.
 */
package app.map.tasks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;


import dagger.hilt.android.internal.managers.FragmentComponentManager;



import uk.co.dalnovan.ui.map.MapsFragment;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager {
    public android.content.ContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltFragmentBase() {}

    public HiltFragmentBase(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock on componentLock ensures only one FragmentComponentManager is
        // created even when two threads ask at once.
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
        // Before attach super.getContext() is null, and null is returned unless contextReady was
        // set by an earlier initContext call, in which case the existing wrapper is returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // The injected flag is shared by both onAttach overloads, so onTap runs at most once per
        // instance even when both are called; the cast to MapsFragment throws ClassCastException
        // for any other subclass.
        if (!injected) {
            injected = true;
            MapActionListener listener = (MapActionListener) generatedComponent();
            MapsFragment fragment = (MapsFragment) this;
            listener.onTap();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException when the fragment was already wrapped for one activity and
        // is now attached to a different one.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initContext();
        if (!injected) {
            injected = true;
            MapActionListener listener = (MapActionListener) generatedComponent();
            MapsFragment fragment = (MapsFragment) this;
            listener.onTap();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
