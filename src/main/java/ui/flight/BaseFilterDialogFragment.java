/*
 * Base dialog fragment that wires a filter dialog into Hilt dependency injection.
 * generatedComponent lazily builds one FragmentComponentManager per instance under a
 * double-checked lock. Attaching first calls initContextWrapper to wrap the host context, then
 * injects members once through a FragmentInjector. The wrapped context is then served by
 * getContext, by the layout inflater and by the default ViewModel factory. The subclass must be a
 * FlightFilterDialogFragment, because both onAttach overloads cast this to that type.
 */
package ui.flight;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import uk.co.dalnovan.ui.flight.list.FlightFilterDialogFragment;
import dagger.hilt.internal.Preconditions;

public abstract class BaseFilterDialogFragment extends DialogFragment implements GeneratedComponentManager {
    /**
     * Volatile so that a thread skipping the lock in generatedComponent sees a fully constructed
     * manager once it reads non-null.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Never reset, so a fragment that is detached and attached again is injected only once.
     */
    public boolean injected = false;

    /**
     * Created at most once and kept across detaches; onAttach(Activity) relies on it to detect a
     * reattach to a different activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the cached wrapper even after the platform context has
     * become null.
     */
    public boolean isInjectedContext;

    public BaseFilterDialogFragment() {
        super();
    }

    public BaseFilterDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // The wrapper exists only once super.getContext() is available, which is why callers
            // run this from onAttach.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach with the flag false, this returns null just like a plain
        // fragment; otherwise it returns the cached wrapper.
        if (super.getContext() == null && !isInjectedContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Members are injected only on the first attach
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // Fails with ClassCastException if any other class extends this base.
            FlightFilterDialogFragment fragment = (FlightFilterDialogFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If an earlier attach built the wrapper, its activity must be this same activity, or the
        // state check fails.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            FlightFilterDialogFragment fragment = (FlightFilterDialogFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the Hilt-aware wrapper context instead of the
        // plain host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models can be created; other view models fall
        // back to the factory from super.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
