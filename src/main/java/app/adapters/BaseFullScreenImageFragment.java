/*
 * Makes this fragment injectable by Hilt. On first attach it fetches the Hilt-generated component
 * and calls its inject() method. Every context the fragment hands out is wrapped so that Hilt can
 * resolve dependencies from it. getContext, onGetLayoutInflater and both onAttach overrides share
 * one lazily built contextWrapper. generatedComponent builds the component manager lazily under
 * componentLock, and ViewModels come from Hilt's default factories.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import uk.co.dalnovan.ui.common.FullScreenImageFragment;


public abstract class BaseFullScreenImageFragment extends Fragment implements
        GeneratedComponentManager<Object> {
    /**
     * Built on first use by initContextWrapper and reused afterwards; getContext returns it in
     * place of the raw host context.
     */
    public ContextWrapper contextWrapper;
    public boolean injected;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    /**
     * Set from Hilt's get-context-fix flag. When it is true, getContext still returns the wrapper
     * after the host context is gone.
     */
    public boolean hasContext;

    public BaseFullScreenImageFragment() {
        injected = false;
    }

    public BaseFullScreenImageFragment(int layoutId) {
        super(layoutId);
        injected = false;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = contextWrapper;
        // Throws IllegalStateException if a wrapper already exists for a different activity, which
        // happens when a retained fragment is attached to a new host.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The cast requires this instance to be a FullScreenImageFragment; any other subclass
            // throws ClassCastException.
            FullScreenImageInjector injector = (FullScreenImageInjector) generatedComponent();
            FullScreenImageFragment fragment = (FullScreenImageFragment) this;
            injector.inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field keeps exactly one FragmentComponentManager
        // even when threads race here.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            FullScreenImageInjector injector = (FullScreenImageInjector) generatedComponent();
            FullScreenImageFragment fragment = (FullScreenImageFragment) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated by this fragment receive a Hilt-wrapped context, so they can be injected
        // from this fragment's component.
        final LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        return base.cloneInContext(
                FragmentComponentManager.createContextWrapper(base, this)
        );
    }
}
