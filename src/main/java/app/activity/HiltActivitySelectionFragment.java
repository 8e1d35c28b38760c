/*
 * DialogFragment base that wires in Hilt injection. It builds the fragment component manager
 * lazily under a lock and wraps the host context so that getContext and the layout inflater return
 * a component-aware wrapper. It also routes view model creation through Hilt's default factory. On
 * the first attach, through either onAttach overload, it marks injection done and calls
 * injectSelection on the component. Later attaches skip injection.
 */
package app.activity;

import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import uk.co.dalnovan.ui.plans.activity.ActivitySelectionFragment;

public abstract class HiltActivitySelectionFragment extends androidx.fragment.app.DialogFragment implements GeneratedComponentManager {
    public ContextWrapper hiltContext;
    public boolean contextReady;
    /**
     * The field is volatile so the double-checked creation in generatedComponent publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injectionDone = false;

    public HiltActivitySelectionFragment(int i) {
        super(i);
    }

    public HiltActivitySelectionFragment() {
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager exists. The second check, inside the
        // lock, stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The wrapper is built only once. contextReady records the flag, and when it is true
            // getContext keeps returning the wrapper even after the base context becomes null.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // null is returned only when there is no base context and the flag did not allow keeping
        // the wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models can be created through Hilt while
        // the default factory remains underneath.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The guard keeps injection to a single run even if both onAttach overloads are called.
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        ActivitySelectionEntryPoint entryPoint = (ActivitySelectionEntryPoint) generatedComponent();
        // This cast throws ClassCastException if the concrete subclass is not
        // ActivitySelectionFragment.
        ActivitySelectionFragment fragment = (ActivitySelectionFragment) this;
        entryPoint.injectSelection();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.hiltContext;
        // checkState throws IllegalStateException when an existing wrapper belongs to a different
        // activity than the one now attaching.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injectionDone) {
            return;
        }
        this.injectionDone = true;
        ActivitySelectionEntryPoint entryPoint = (ActivitySelectionEntryPoint) generatedComponent();
        ActivitySelectionFragment fragment = (ActivitySelectionFragment) this;
        entryPoint.injectSelection();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // cloneInContext makes views inflated through this fragment see the wrapped context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
