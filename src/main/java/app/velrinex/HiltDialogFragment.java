/*
 * Connects a DialogFragment to Hilt by hand. FragmentComponentManager wraps the fragment's context
 * and its layout inflater, and the component manager is created lazily on first use. On the first
 * attach the component is cast to DialogInjector and inject is called. Both onAttach overloads run
 * the same steps, and the injected flag limits injection to one run per instance.
 */
package app.velrinex;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import uk.co.dalnovan.ui.plans.trip.checklist.EditTodoDialog;

public abstract class HiltDialogFragment extends DialogFragment implements GeneratedComponentManager {

    public HiltDialogFragment() {
    }

    public HiltDialogFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * The body runs only while contextWrapper is null, so the first wrapper is kept for the
     * fragment's life, and contextInitialized is captured at that same moment for getContext.
     */
    public final void initContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            DialogInjector injector = (DialogInjector) generatedComponent();
            EditTodoDialog dialog = (EditTodoDialog) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A first attach passes because no wrapper exists yet. A later attach must resolve to the
        // same activity as the stored wrapper, or checkState throws IllegalStateException.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            DialogInjector injector = (DialogInjector) generatedComponent();
            EditTodoDialog dialog = (EditTodoDialog) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defInflater = super.onGetLayoutInflater(savedInstanceState);
        return defInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defInflater, this));
    }

    @Override
    public final Context getContext() {
        // After detach the base context is null. Null is returned in that case, unless
        // contextInitialized was set when the wrapper was built; then the stored wrapper is still
        // returned.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile read lets later calls skip the lock, and the second
        // null check under componentLock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean contextInitialized;
    public boolean injected = false;
}
