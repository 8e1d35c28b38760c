/*
 * Base fragment connecting the exploration fragment to Hilt. A single FragmentComponentManager is
 * created lazily and shared. During attach a component-aware context wrapper is built once, and
 * the component, cast to ExplorationEntryPoint, injects the fragment a single time. getContext,
 * the layout inflater and the default view model factory are all routed through that component.
 */
package app.dashboard.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import uk.co.dalnovan.ui.sheet.dashboard.ExplorationFragment;

public abstract class ExplorationFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean contextFlag;
    /**
     * Volatile is what lets the unsynchronized first null check in generatedComponent see a
     * completely constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so whichever onAttach overload runs first injects and the other skips.
     */
    public boolean injected = false;

    public ExplorationFragmentBase() {
    }

    public ExplorationFragmentBase(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second check inside the lock stops two threads from both creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null when there is no host context and contextFlag is false; since contextFlag is only
        // written together with contextWrapper, a true flag means the stored wrapper is returned
        // even without a host.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The component must implement ExplorationEntryPoint or this cast throws
            // ClassCastException.
            ExplorationEntryPoint entryPoint = (ExplorationEntryPoint) generatedComponent();
            ExplorationFragment fragment = (ExplorationFragment) this;
            entryPoint.injectExploration();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        boolean z = true;
        // On first attach there is no wrapper, so the check passes; it fails only when the stored
        // wrapper resolves to another activity.
        if (viewComponentManager$FragmentContextWrapper != null && FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) != activity) {
            z = false;
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ExplorationEntryPoint entryPoint = (ExplorationEntryPoint) generatedComponent();
            ExplorationFragment fragment = (ExplorationFragment) this;
            entryPoint.injectExploration();
        }
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Created from the first host context only; the null check keeps later attaches from
            // rebuilding it.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a wrapped context so inflated views can reach the fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models are built through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
