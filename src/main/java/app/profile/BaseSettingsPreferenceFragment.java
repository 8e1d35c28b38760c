/*
 * Adds a lazily created Hilt component to a PreferenceFragmentCompat base used by the profile
 * settings screen. Its context and layout inflater are wrapped so they reach that component, and
 * onRefresh is called on the component once at first attach. Each onAttach overload builds the
 * wrapper and then injects. getContext reuses the same wrapper, which stays valid after detach
 * only when contextReady was set.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import uk.co.dalnovan.ui.profile.ProfileSettingsFragment;

public abstract class BaseSettingsPreferenceFragment extends PreferenceFragmentCompat implements GeneratedComponentManager<Object> {
    /**
     * Lazily assigned under componentLock; volatile so the fast-path read without the lock is safe
     * to rely on.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper componentContext;
    public boolean contextReady;

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            // A thread that loses the race finds the manager already set and reuses it.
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
        // Null is returned only for a detached fragment whose contextReady flag is false; every
        // other call yields the cached wrapper.
        if ((super.getContext() == null) && !contextReady) {
            return null;
        } else {
            ensureContextWrapper();
            return componentContext;
        }
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed once with the wrapper and never refreshed afterwards.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach(Context) may call onAttach(Activity) first, so this wrapper and injection
        // can already be done when these lines run.
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    private void inject() {
        // Guard keeps onRefresh to one call per fragment instance, even though attach callbacks
        // can repeat.
        if (!injected) {
            injected = true;
            // This cast throws unless the concrete fragment is a ProfileSettingsFragment.
            ProfileSettingsFragment fragment = (ProfileSettingsFragment) this;
            ((DataRefreshListener) generatedComponent()).onRefresh();
        }
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated preference views receive a context that routes lookups to this fragment's
        // component.
        return layoutInflater.cloneInContext((Context) (FragmentComponentManager.createContextWrapper(layoutInflater, this)));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Throws when the fragment is attached again to an activity other than the one the cached
        // wrapper was built for.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
