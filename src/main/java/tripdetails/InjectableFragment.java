/*
 * Base dialog fragment that wires Hilt dependency injection into the fragment lifecycle. On attach
 * it builds a context wrapper once, lazily creates a single FragmentComponentManager under a lock,
 * and asks the resulting component to inject at most once, guarded by the injected flag that both
 * onAttach overloads share. getContext and onGetLayoutInflater hand out the wrapped context, so
 * code and views in the fragment resolve through it, and the view-model factory is wrapped through
 * Hilt as well. Reattaching to a different activity is rejected by a state check.
 */
package tripdetails;

import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import uk.co.dalnovan.ui.plans.trip.details.TripRemindersDialog;

public abstract class InjectableFragment extends DialogFragment implements GeneratedComponentManager {
    /**
     * Context returned by getContext; initContextWrapper builds it once and keeps it across calls.
     */
    public ContextWrapper contextWrapper;
    /**
     * Copied from the Hilt flag check; when true, getContext still returns the wrapper after the
     * host context is gone.
     */
    public boolean canUseContext;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully published manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Shared by both onAttach overloads so inject runs at most once per instance, even if both are
     * called.
     */
    public boolean injected = false;

    public InjectableFragment() {
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Only the first call builds the wrapper; later calls keep it, so onAttach(Activity)
            // can compare it with a new activity.
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            canUseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked: the lock stops two threads creating separate managers, and the inner
            // check skips creation if another thread already made one.
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Without a host context the wrapper is only built when canUseContext is set.
        if (super.getContext() == null && !canUseContext) {
            return null;
        }

        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        // The host context must be attached first, since initContextWrapper reads
        // super.getContext().
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            // Set before injecting, so if inject throws the flag stays true and no later attach
            // retries it.
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // Only TripRemindersDialog is built on this base class.
            TripRemindersDialog dialog = (TripRemindersDialog) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater see a context wrapped around this fragment
        // rather than the plain host context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public InjectableFragment(int layoutResourceId) {
        // Passes the layout to DialogFragment, which inflates it as the fragment view.
        super(layoutResourceId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A fragment reattached to a new activity would keep a wrapper for the old one; the check
        // fails with the message below unless no wrapper exists yet or it belongs to this same
        // activity.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            TripRemindersDialog dialog = (TripRemindersDialog) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the default factory to Hilt's DefaultViewModelFactories, which returns the factory
        // used for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
