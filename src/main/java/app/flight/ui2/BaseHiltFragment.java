/*
 * Gives a fragment Hilt-style injection. A lazily built FragmentComponentManager supplies the
 * component, and the first onAttach casts it to FragmentInjector and calls inject once. A
 * ContextWrapper built from the base context on attach is what getContext returns, and the layout
 * inflater is cloned with a component wrapper, so code using the fragment's context sees a wrapped
 * one. The default ViewModel factory is wrapped by Hilt's fragment factory.
 */
package app.flight.ui2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import uk.co.dalnovan.ui.flight.product.FlightProductFragment;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextFixEnabled;
    public boolean injected = false;

    public BaseHiltFragment() {
    }

    public BaseHiltFragment(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the second check under componentLock keeps two racing threads from each creating one;
        // the volatile field publishes the finished object.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity = false;
        // A null wrapper means this is the first attach; otherwise the wrapper's activity must be
        // the one now attaching, so a fragment re-attached to a new activity fails here instead of
        // keeping a stale context.
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkArgument(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The injected flag makes injection run once per instance, even when both onAttach
        // overloads are called or the fragment attaches again.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // Fails fast if this is not a FlightProductFragment.
            FlightProductFragment fragment = (FlightProductFragment) this;
            injector.inject();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // Fails fast if this is not a FlightProductFragment.
            FlightProductFragment fragment = (FlightProductFragment) this;
            injector.inject();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning with a component wrapper gives views this fragment inflates that wrapper as
        // their context rather than the host's plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // With no base context and contextFixEnabled false this returns null; otherwise it returns
        // the lazily built wrapper.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Built once and then reused even if the base context changes, which is why
            // onAttach(Activity) checks the activity before reaching here.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
