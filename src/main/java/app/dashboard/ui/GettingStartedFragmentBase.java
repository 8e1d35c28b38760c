/*
 * Base fragment giving the getting-started fragment Hilt injection. It lazily creates one
 * FragmentComponentManager, keeps a component-aware context wrapper built at attach time, and
 * injects once through GettingStartedEntryPoint on first attach. No constructor is declared, so
 * only the implicit no-argument one exists and no layout id reaches Fragment.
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

import uk.co.dalnovan.ui.sheet.dashboard.GettingStartedFragment;

public abstract class GettingStartedFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean contextFlag;
    /**
     * Volatile so a manager assigned inside the lock is fully visible to threads taking the
     * unlocked fast path.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injection call, so the two onAttach overloads together inject only once.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again under the lock so concurrent first calls share one manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when detached unless contextFlag is true; the flag is set only where
        // contextWrapper is, so a true flag always finds a wrapper to return.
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
            // Throws ClassCastException if the generated component does not implement
            // GettingStartedEntryPoint.
            GettingStartedEntryPoint entryPoint = (GettingStartedEntryPoint) generatedComponent();
            GettingStartedFragment fragment = (GettingStartedFragment) this;
            entryPoint.injectGettingStarted();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        boolean z = true;
        // No stored wrapper means first attach and the check passes; a wrapper tied to a different
        // activity makes it fail.
        if (viewComponentManager$FragmentContextWrapper != null && FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) != activity) {
            z = false;
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            GettingStartedEntryPoint entryPoint = (GettingStartedEntryPoint) generatedComponent();
            GettingStartedFragment fragment = (GettingStartedFragment) this;
            entryPoint.injectGettingStarted();
        }
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // The first host context seeds the wrapper, which is kept for later calls.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapping this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Default view model creation goes through Hilt's fragment factory around the base
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
