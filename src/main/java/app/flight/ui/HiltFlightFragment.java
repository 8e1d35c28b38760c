/*
 * Base fragment that makes the mini getting-here fragment injectable. Both onAttach overloads
 * build a context wrapper once and then run the fragment injector, sharing one injected flag so
 * injection happens at most once per instance. getContext and onGetLayoutInflater hand out the
 * wrapped context, so inflated views and callers see the component-aware context. The component
 * manager is created lazily under double-checked locking.
 */
package app.flight.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import uk.co.dalnovan.ui.flight.MiniGettingHereFragment;

public abstract class HiltFlightFragment extends Fragment implements GeneratedComponentManager{
    /**
     * Built once in initializeContext and then reused for every later getContext call.
     */
    public ContextWrapper contextWrapper;

    /**
     * Holds the result of isFragmentGetContextFixDisabled; getContext uses it to decide whether a
     * detached fragment returns null.
     */
    public boolean fragmentEnabled;

    public volatile FragmentComponentManager fragmentComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltFlightFragment(){

    }

    @Override
    public final Object generatedComponent() {
        if(fragmentComponentManager == null){
            synchronized(componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext(){
        // When the base context is null and the flag is false, the fragment is treated as detached
        // and null is returned.
        if(super.getContext() == null && !fragmentEnabled){
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context){
        super.onAttach(context);
        initializeContext();
        // Shares the flag with the Activity overload, so a call through both overloads injects
        // only once.
        if(!injected){
            injected = true;
            FlightFragmentInjector injector = (FlightFragmentInjector) generatedComponent();
            MiniGettingHereFragment miniFragment = (MiniGettingHereFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapped context makes views inflated by this fragment
        // receive that context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void initializeContext(){
        // Only the first call builds the wrapper; later calls keep it even if the base context has
        // changed.
        if(contextWrapper == null){
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(),this);
            fragmentEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity){
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper already exists for a different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if(!injected){
            injected = true;
            FlightFragmentInjector injector = (FlightFragmentInjector) generatedComponent();
            MiniGettingHereFragment miniFragment = (MiniGettingHereFragment) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
