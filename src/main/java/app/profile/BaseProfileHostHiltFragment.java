/*
 * Supplies the profile host fragment's LoginBaseFragment base with a Hilt component. The component
 * is built lazily, reached through a wrapped context and layout inflater, and called once through
 * onHostReady when the fragment first attaches. ensureContextWrapper always runs before inject in
 * both onAttach overloads. That order means the cached componentContext is in place before any
 * component work starts.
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

import uk.co.dalnovan.ui.profile.ProfileHostFragment;

public abstract class BaseProfileHostHiltFragment extends LoginBaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Read without locking first, so it is volatile. It is only written inside the synchronized
     * block below.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public ContextWrapper componentContext;
    public boolean contextReady;

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // building two managers.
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
        // Example: once detached, super.getContext() is null. With contextReady false the result
        // is null; with it true, the existing wrapper is returned.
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
            // Set only alongside the first wrapper, so it reflects the context present at that
            // moment.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private void inject() {
        if (!injected) {
            // The flag is raised first, so repeated attach callbacks leave onHostReady called a
            // single time.
            injected = true;
            // Throws ClassCastException when the runtime type is not ProfileHostFragment.
            ProfileHostFragment fragment = (ProfileHostFragment) this;
            ((ProfileHostCallback) generatedComponent()).onHostReady();
        }
    }

    @Override
    public void onAttach(Context context) {
        // This super call can itself reach onAttach(Activity), which also calls
        // ensureContextWrapper and inject. Both methods are idempotent.
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a context wrapper linked to this fragment's component.
        return layoutInflater.cloneInContext((Context) (FragmentComponentManager.createContextWrapper(layoutInflater, this)));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Rejects a reattach to a different activity, since componentContext is never replaced
        // after it is first created.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
