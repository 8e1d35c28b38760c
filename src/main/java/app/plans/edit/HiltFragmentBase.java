/*
 * Base fragment that plugs Hilt dependency injection into the fragment lifecycle. On attach, it
 * wraps the host context in a Hilt context wrapper and, once only, fetches the generated component
 * and calls inject on it. getContext and the layout inflater hand out that wrapped context, and
 * the default view model factory is replaced by Hilt's fragment factory. The component manager is
 * created on first request, under a lock.
 */
package app.plans.edit;

import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import uk.co.dalnovan.ui.plans.trip.edit.EditPlanFragment;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Created from the first attach context and then reused. getContext returns this wrapper
     * rather than the raw context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix. When true, getContext keeps returning the wrapper even after
     * the fragment's own context has become null.
     */
    public boolean injected;
    /**
     * Volatile so that the unlocked first check in generatedComponent sees a fully published
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject, so a repeated onAttach does not inject a second time.
     */
    public boolean injectionDone = false;

    public HiltFragmentBase() {}

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override public final Context getContext() {
        // Once the fragment is detached, the raw context is null. That null is passed through
        // unless the flag above is set.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapped context makes views inflated by this fragment
        // resolve through the fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
    @Override public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager = this.contextWrapper;
        // If the fragment is re-attached to a different activity, an existing wrapper would still
        // point at the old one; this check throws in that case.
        Preconditions.checkArgument(viewComponentManager == null || FragmentComponentManager.findActivity(viewComponentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            HiltInjector injector = (HiltInjector) generatedComponent();
            EditPlanFragment fragment = (EditPlanFragment) this;
            injector.inject();
        }
    }
    @Override public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            HiltInjector injector = (HiltInjector) generatedComponent();
            EditPlanFragment fragment = (EditPlanFragment) this;
            injector.inject();
        }
    }
    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
