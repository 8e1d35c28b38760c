/*
 * Hilt base class for the tour filter dialog fragment. It lazily creates a
 * FragmentComponentManager and wraps the host context so that getContext and the layout inflater
 * both return component-aware wrappers. On the first attach it casts the generated component to
 * FilterFragmentInjector and calls injectFilter, and injectionDone keeps both onAttach overloads
 * from doing it twice. ViewModels obtained without an explicit factory use Hilt's fragment
 * factory, which wraps the platform default.
 */
package tour.search.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uk.co.dalnovan.ui.plans.trip.search.TourFilterDialogFragment;

public abstract class Hilt_TourFilterDialogFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Taken from the FragmentGetContextFix flag; when true, getContext keeps returning the cached
     * wrapper even after the host context is gone.
     */
    public boolean contextInjected;
    /**
     * Volatile is required so the unlocked null check in generatedComponent() sees a fully built manager created by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    /**
     * Stays true for the life of the instance, so a reattach does not inject again.
     */
    public boolean injectionDone = false;

    public Hilt_TourFilterDialogFragment() {
    }

    public Hilt_TourFilterDialogFragment(int id) {
        super(id);
    }

    @Override
    public final Object generatedComponent() {
        // Component manager is created lazily, once, with double-checked locking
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
        // Returns null only when there is no host context and the flag is off; in every other case
        // the cached wrapper is returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach comes first so that super.getContext() is non-null when
        // ensureComponentContext wraps it.
        super.onAttach(context);
        ensureComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            // Throws ClassCastException if the generated component does not implement
            // FilterFragmentInjector.
            FilterFragmentInjector injector = (FilterFragmentInjector) generatedComponent();
            TourFilterDialogFragment fragment = (TourFilterDialogFragment) this;
            injector.injectFilter();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentContext;
        // The check passes when no wrapper exists yet or when findActivity of the existing wrapper is
        // this same activity, so reattaching to a different activity fails it.
        dagger.hilt.internal.Preconditions.checkState(
                context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            FilterFragmentInjector injector = (FilterFragmentInjector) generatedComponent();
            TourFilterDialogFragment fragment = (TourFilterDialogFragment) this;
            injector.injectFilter();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the component wrapper as their context instead of
        // the plain host context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Builds the wrapper only once; later calls keep the first one, which is why
     * onAttach(Activity) checks that the activity has not changed.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is tried for ViewModels it knows, with the platform default passed in for
        // the rest.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
