/*
 * Provides Hilt's injection setup for ThingsToDoFilterDialog, as a DialogFragment. When the dialog
 * attaches, the base wraps the host context in a component context and builds the component
 * lazily. It then calls injectDialog once, guarded by the injected flag. getContext and
 * onGetLayoutInflater return the wrapped context so the dialog's views reach the component, and
 * view models default to Hilt's factory.
 */
package thingstodo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import uk.co.dalnovan.ui.miratro.list.ThingsToDoFilterDialog;

public abstract class ThingsToDoFilterDialogBase extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Declared volatile so that the locked double check in generatedComponent never hands out a
     * partly built manager.
     */
    public volatile FragmentComponentManager componentManager2;
    public final Object componentLock = new Object();
    /**
     * The component context wrapper, set on the first initializeContext call and kept afterwards.
     */
    public ContextWrapper componentManager;
    /**
     * Taken from the host context when the wrapper is built. It chooses between null and the old
     * wrapper when getContext is called while detached.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;

    public ThingsToDoFilterDialogBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Does nothing once a wrapper exists, so re-attaching never rebuilds it. onAttach(Activity)
     * checks that the activity matches to protect that reuse.
     */
    public final void initializeContext() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Creates the component manager lazily, at most once
    @Override
    public final Object generatedComponent() {
        if (this.componentManager2 == null) {
            // Locking and checking again lets only one thread create the manager when several see
            // null at once.
            synchronized (this.componentLock) {
                if (this.componentManager2 == null) {
                    this.componentManager2 = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager2.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the fix is disabled, in which case the wrapper from
        // the earlier attach is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeContext();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // Both onAttach overloads can run for one attach, and the flag makes sure injectDialog is
        // called only once.
        if (!this.injected) {
            this.injected = true;
            // The generated component must implement FilterDialogInjector, or this cast fails with
            // ClassCastException.
            FilterDialogInjector injector = (FilterDialogInjector) generatedComponent();
            ThingsToDoFilterDialog dialog = (ThingsToDoFilterDialog) this;
            injector.injectDialog();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by the dialog get the wrapped context, so they can reach the dialog's
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public ThingsToDoFilterDialogBase() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentManager;
        // A wrapper that already exists must come from the same activity. Otherwise the check
        // fails with the given message.
        dagger.hilt.internal.Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            FilterDialogInjector injector = (FilterDialogInjector) generatedComponent();
            ThingsToDoFilterDialog dialog = (ThingsToDoFilterDialog) this;
            injector.injectDialog();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models obtained without an explicit factory are built through Hilt's fragment
        // factory, which wraps the default one.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
