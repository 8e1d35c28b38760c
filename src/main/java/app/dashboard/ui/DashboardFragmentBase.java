/*
 * Base fragment wiring Hilt dependency injection into the dashboard fragment. It builds one
 * FragmentComponentManager lazily, hands out a wrapped context and layout inflater tied to that
 * component, and on first attach casts the component to DashboardEntryPoint and injects once. The
 * context wrapper is created during attach, so getContext and injection depend on onAttach having
 * run first.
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

import uk.co.dalnovan.ui.sheet.dashboard.DashboardFragment;

public abstract class DashboardFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean contextFlag;
    /**
     * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection so it happens once, even though both onAttach overloads contain the same
     * block.
     */
    public boolean injected = false;

    public DashboardFragmentBase() {
    }

    public DashboardFragmentBase(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Re-checked under the lock so two racing callers cannot create two managers.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context and contextFlag false this returns null; contextFlag is only
        // written together with contextWrapper, so when it is true the cached wrapper is returned
        // instead.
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
            // Throws ClassCastException unless the generated component implements
            // DashboardEntryPoint.
            DashboardEntryPoint entryPoint = (DashboardEntryPoint) generatedComponent();
            DashboardFragment fragment = (DashboardFragment) this;
            entryPoint.injectDashboard();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        boolean z = true;
        // Passes on first attach, when no wrapper exists yet, and fails only if an earlier wrapper
        // belongs to a different activity.
        if (viewComponentManager$FragmentContextWrapper != null && FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) != activity) {
            z = false;
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            DashboardEntryPoint entryPoint = (DashboardEntryPoint) generatedComponent();
            DashboardFragment fragment = (DashboardFragment) this;
            entryPoint.injectDashboard();
        }
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Built once from the first host context and reused; later attaches do not replace it.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning with a wrapped context makes views inflated by this fragment see the
        // component-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models without an explicit factory are created through Hilt's fragment factory
        // wrapping the default one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
