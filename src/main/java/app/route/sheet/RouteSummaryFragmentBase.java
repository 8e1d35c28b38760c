/*
 * Connects a fragment to Hilt: on attach it wraps the host context, builds the fragment component
 * once and casts it to RouteSummaryInjector to call inject(). getContext reuses the wrapper made
 * by initializeContext, and inflation and view model creation are routed through Hilt.
 * componentManager is created lazily under componentLock.
 */
package app.route.sheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uk.co.dalnovan.ui.sheet.route.RouteSummaryFragment;

public abstract class RouteSummaryFragmentBase
        extends Fragment
        implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the unlocked read skips the lock once the manager exists, and
        // the locked check stops two threads from each building one.
        if(componentManager == null)
            synchronized(componentLock) {
            if(componentManager == null)
                componentManager = new FragmentComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // hasHiltContext only becomes true in initializeContext, which also sets componentContext,
        // so with no base context this branch just returns the earlier wrapper.
        if(super.getContext() == null && !hasHiltContext)
            return null;
        else {
            initializeContext();
            return componentContext;
        }
    }

    public android.content.ContextWrapper componentContext;

    public boolean hasHiltContext;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeContext();
        // Both overloads may run for one attach; the flag makes inject() run once, after
        // super.onAttach has given the fragment its host.
        if(!injected) {
            injected = true;
            final var injector = (RouteSummaryInjector) generatedComponent();
            final var fragment = (RouteSummaryFragment) this;
            injector.inject();
        }
    }

    public final void initializeContext() {
        // Built once; FragmentGetContextFix decides whether getContext still returns this wrapper
        // after the base context is gone.
        if(componentContext == null) {
            final Context componentContext = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(componentContext, this);
            hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final var inflateInLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper around the inflater's context, so views inflated here can
        // reach the fragment's component.
        return inflateInLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflateInLayoutInflater, this));
    }

    @Override
    public final void onAttach(@NonNull final Activity activity) {
        super.onAttach(activity);
        // fails when the fragment is attached again to a different activity
        dagger.hilt.internal.Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // The check above runs before this call, so it compares the new activity with the wrapper
        // from an earlier attach.
        initializeContext();
        if(!injected) {
            injected = true;
            final var injector = (RouteSummaryInjector) generatedComponent();
            final var fragment = (RouteSummaryFragment) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
