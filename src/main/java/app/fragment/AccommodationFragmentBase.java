/*
 * Ties this fragment to Hilt's fragment component. The component manager is built lazily and
 * reused. The fragment's context and layout inflater are wrapped through FragmentComponentManager,
 * and view models come from Hilt's default factory. On the first attach, through either onAttach
 * overload, the wrapper is set up, the generated component is cast to StopCallback, and its onDone
 * runs once under the injected flag.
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

import uk.co.dalnovan.ui.plans.trip.stop.accommodation.MiniAccommodationFragment;

public abstract class AccommodationFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Volatile together with componentLock supports the double-checked creation in
     * generatedComponent, so concurrent first calls end up sharing one manager.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    /**
     * Set before the callback runs, so a later onAttach through either overload skips it.
     */
    public boolean injected = false;
    /**
     * Read by getContext to decide whether the wrapper is still returned when the fragment has no
     * host context.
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
        // With no host context, null comes back unless the flag from FragmentGetContextFix was
        // set. Once the wrapper exists and the flag is set, the wrapper is returned even after the
        // host context is gone.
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
            StopCallback injector = (StopCallback) generatedComponent();
            // The cast requires the concrete instance to be a MiniAccommodationFragment and throws
            // ClassCastException otherwise.
            MiniAccommodationFragment fragment = (MiniAccommodationFragment) this;
            injector.onDone();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper of its own context, so views inflated through it
        // see the fragment-scoped context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        // The body runs only once, and later attaches keep the first wrapper and flag. For that
        // reason onAttach(Activity) checks the activity before calling this.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.needsInjection = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Fails when a wrapper already exists whose activity differs from the one now attaching,
        // for example when the same fragment object is attached to a second activity.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            StopCallback injector = (StopCallback) generatedComponent();
            MiniAccommodationFragment fragment = (MiniAccommodationFragment) this;
            injector.onDone();
        }
    }
}
