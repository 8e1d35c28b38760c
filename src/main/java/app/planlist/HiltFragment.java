/*
 * Fragment base that owns its dependency-injection component manager, hands out a context wrapper
 * tied to that manager, and injects itself once on attach. Both onAttach overloads build the
 * wrapper through ensureContext before injecting. getContext and onGetLayoutInflater expose
 * wrapped contexts, and the default ViewModel factory is decorated the same way. The component
 * manager is created lazily and shared across threads.
 */
package app.planlist;

import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base fragment that creates its component lazily and injects itself on the first attach.
 */
public abstract class HiltFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Created lazily on the first generatedComponent() call with double-checked locking. The volatile field makes
     * the fully built manager visible to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards only the first creation of componentManager; later calls read the volatile field
     * without locking.
     */
    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled on the first base context. It lets getContext() keep returning the wrapper
     * after super.getContext() becomes null.
     */
    public boolean hasBaseContext;
    /**
     * Set to true before injecting, so a second attach callback or a re-attach skips injection.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two racing threads from each creating a
        // manager.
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
        // Before any attach, both the base context and hasBaseContext are unset, so null is
        // returned rather than a wrapper built around nothing.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        } else {
            ensureContext();
            return contextWrapper;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureContext();
        if (!injected) {
            injected = true;
            // The generated component must implement Injector and this fragment must be a
            // TripsFragment, or attach fails with ClassCastException.
            Injector injector = (Injector) generatedComponent();
            TripsFragment fragment = (TripsFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflate views with a context wrapper bound to this fragment.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(
            superLayoutInflater, this));
    }

    public final void ensureContext() {
        // Built once from the first attach context; later calls, including those from getContext,
        // reuse it.
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // An existing context must belong to the same activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper)
                        == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // Reached only after the activity check, so a mismatched re-attach never rebuilds the
        // wrapper or injects.
        ensureContext();
        if (!injected) {
            injected = true;
            Injector injector = (Injector) generatedComponent();
            TripsFragment fragment = (TripsFragment) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so injected ViewModels can be created for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
