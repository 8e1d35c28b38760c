/*
 * Binds this fragment to Hilt's fragment component. It creates the component manager on first use,
 * wraps the context and layout inflater through FragmentComponentManager, and routes view model
 * creation through Hilt's default factory. The first attach, through either onAttach overload,
 * builds the context wrapper, casts the generated component to DataChangeListener and calls
 * onDataChanged once, guarded by the injected flag.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uk.co.dalnovan.ui.plans.trip.stop.accommodation.MiniBookingFragment;

public abstract class BookingFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Paired with componentLock for the double-checked creation in generatedComponent, so
     * concurrent first callers share a single manager.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Flipped before the callback runs, which stops a second onAttach from calling it again.
     */
    public boolean injected = false;
    /**
     * Consulted by getContext when the host context is null, to choose between null and the
     * existing wrapper.
     */
    public boolean needsInjection;

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host context, null is returned unless the FragmentGetContextFix flag was set. In
        // that case the wrapper built at attach time keeps being returned.
        if (super.getContext() == null && !needsInjection) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            DataChangeListener injector = (DataChangeListener) generatedComponent();
            // The cast requires the concrete instance to be a MiniBookingFragment and throws
            // ClassCastException otherwise.
            MiniBookingFragment fragment = (MiniBookingFragment) this;
            injector.onDataChanged();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater around a wrapper of its context makes inflated views see the
        // fragment-scoped context rather than the plain one.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and reads the flag. Later attaches reuse them, so
        // onAttach(Activity) checks the activity first.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsInjection = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Fails if a wrapper already exists for an activity other than the one now attaching, so
        // one fragment object cannot move between activities.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            DataChangeListener injector = (DataChangeListener) generatedComponent();
            MiniBookingFragment fragment = (MiniBookingFragment) this;
            injector.onDataChanged();
        }
    }
}
