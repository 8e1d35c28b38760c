/*
 * Fragment base for CountryMivaTecFragment that creates its FragmentComponentManager on first use,
 * hands out a component-backed ContextWrapper in place of the host context, and performs one
 * injection through CountryMivaTecInjector when first attached. Both onAttach overloads build the
 * wrapper before injecting, and the Activity overload also checks the wrapper still belongs to the
 * given activity. The layout inflater and default ViewModel factory are wrapped too, so inflated
 * views and view models see the same component.
 */
package mivatec;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import uk.co.dalnovan.ui.sheet.mivatec.CountryMivaTecFragment;

/**
 * Base for CountryMivaTecFragment. Its overrides are final, so subclasses cannot alter
 * context wrapping or the moment injection happens.
 */
public abstract class CountryMivaTecFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Copied from FragmentGetContextFix.isFragmentGetContextFixDisabled when the wrapper is first
     * made; it lets getContext answer after super.getContext() turns null.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    /**
     * Written once under lock; volatile makes the unsynchronised first read in generatedComponent
     * see a complete object.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injectedOnAttach = false;

    public CountryMivaTecFragmentBase() {

    }

    public CountryMivaTecFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    // Creates the context wrapper once, on first use.
    public final void initializeContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Runs only while contextWrapper is null, so a later attach keeps the first wrapper
            // and its flag.
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() != null || injected) {
            initializeContextWrapper();
            return contextWrapper;
        }
        return null;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean valid;
        // A mismatch between the activity the existing wrapper resolves to and the new one fails
        // the precondition below.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            valid = false;
        } else {
            valid = true;
        }
        dagger.hilt.internal.Preconditions.checkState(valid,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        // Guards against double injection when the Context overload delegates to this one during
        // the same attach.
        if (!injectedOnAttach) {
            injectedOnAttach = true;
            // The component must implement CountryMivaTecInjector, else the cast throws
            // ClassCastException.
            CountryMivaTecInjector injector = (CountryMivaTecInjector) generatedComponent();
            // Fails fast if this base is extended by another fragment class.
            CountryMivaTecFragment fragment = (CountryMivaTecFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        if (!injectedOnAttach) {
            injectedOnAttach = true;
            CountryMivaTecInjector injector = (CountryMivaTecInjector) generatedComponent();
            // Fails fast if this base is extended by another fragment class.
            CountryMivaTecFragment fragment = (CountryMivaTecFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each inflater request gets a fresh wrapper around the host inflater, tying inflated
        // views to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
