/*
 * Fragment base that lazily creates one FragmentComponentManager, wraps the host context and
 * layout inflater so the fragment and its views see the component's context, and injects once on
 * the first attach through AdviceMainInjector. generatedComponent builds the manager on demand;
 * both onAttach overloads call initializeContextWrapper and share the injectedOnAttach flag, and
 * getContext returns the wrapper rather than the raw context.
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

import uk.co.dalnovan.ui.sheet.mivatec.AdviceMainFragment;

public abstract class AdviceMainFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Set from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper after the host context is gone.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injectedOnAttach = false;

    public AdviceMainFragmentBase() {

    }

    public AdviceMainFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Checked outside and again inside the lock, so only the first caller builds the manager
        // and later calls skip synchronising.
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
        // Returns null before attach unless the injected flag keeps the wrapper available.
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
        // A wrapper built for one activity must not be reused for another; checkState throws
        // IllegalStateException if the fragment is attached again to a different activity.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            valid = false;
        } else {
            valid = true;
        }
        dagger.hilt.internal.Preconditions.checkState(valid,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        // Both overloads can run for a single attach, since Fragment's Context overload calls the
        // Activity one; the flag limits injection to the first.
        if (!injectedOnAttach) {
            injectedOnAttach = true;
            // Throws ClassCastException if the component does not implement AdviceMainInjector.
            AdviceMainInjector injector = (AdviceMainInjector) generatedComponent();
            // Fails fast if this base is extended by another fragment class.
            AdviceMainFragment fragment = (AdviceMainFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        if (!injectedOnAttach) {
            injectedOnAttach = true;
            AdviceMainInjector injector = (AdviceMainInjector) generatedComponent();
            // Fails fast if this base is extended by another fragment class.
            AdviceMainFragment fragment = (AdviceMainFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a component wrapper so views inflated for this fragment resolve
        // the same component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
