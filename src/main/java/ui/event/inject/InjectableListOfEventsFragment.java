/*
 * Base fragment that wires Hilt injection for ListOfEventsFragment, following the same steps as
 * the dialog base class. Both onAttach overloads build the context wrapper via initContext and
 * then inject once through the generated component cast to ListOfEventsInjector. getContext and
 * onGetLayoutInflater hand out wrapped contexts, generatedComponent lazily creates one
 * FragmentComponentManager, and view models come from the Hilt fragment factory.
 */
package ui.event.inject;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import uk.co.dalnovan.ui.event.ListOfEventsFragment;

public abstract class InjectableListOfEventsFragment extends Fragment
        implements dagger.hilt.internal.GeneratedComponentManager {

    public ContextWrapper contextWrapper;

    /**
     * When true, getContext returns the wrapper even after the fragment's own context is null.
     */
    public boolean hasWrappedContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set on first attach so that a later onAttach on the same instance does not inject again.
     */
    public boolean injected = false;

    public InjectableListOfEventsFragment() {}

    public InjectableListOfEventsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void initContext() {

        // Built once; the flag is read from the context present on that first call and is not
        // refreshed later.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            hasWrappedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; volatile makes the published manager visible to the unlocked
        // read.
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
        // Returns null before attachment unless the flag was set, so callers must handle a null
        // context.
        if (super.getContext() == null && !hasWrappedContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            ListOfEventsInjector injector = (ListOfEventsInjector) generatedComponent();
            ListOfEventsFragment fragment = (ListOfEventsFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Fails when a retained instance is attached to a different activity, since the wrapper
        // from the first attach still resolves to the old one.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            ListOfEventsInjector injector = (ListOfEventsInjector) generatedComponent();
            ListOfEventsFragment fragment = (ListOfEventsFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get the wrapped context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
