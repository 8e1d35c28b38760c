package tour.search.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

import uk.co.dalnovan.ui.plans.trip.search.TourListFragment;

public abstract class Hilt_TourListFragment extends Fragment implements cf.b_2 {
    public boolean contextInjected;
    /**
     * Volatile lets the first, unlocked null check in E() see a manager that is fully constructed.
     */
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Flipped before injection, so the two onAttach overloads and any repeated attach inject this
     * fragment exactly once.
     */
    public boolean injectionDone = false;

    public Hilt_TourListFragment() {
    }

    public Hilt_TourListFragment(int id) {
        super(id);
    }

    @Override
    public final Object E() {
        // Component manager is created lazily, once, with double-checked locking
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.E();
    }

    @Override
    public final Context getContext() {
        // Null only before attach when no injected context is known; after that the wrapper is
        // always returned instead of the host context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            TourListInjector injector = (TourListInjector) E();
            TourListFragment fragment = (TourListFragment) this;
            injector.injectTourListFragment();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper context = this.componentContext;
        // Passes when there is no wrapper yet or when f_2.b of the wrapper is this activity;
        // attaching to a different activity fails the check.
        t7.e.x(
                context == null || f_2.b(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            TourListInjector injector = (TourListInjector) E();
            TourListFragment fragment = (TourListFragment) this;
            injector.injectTourListFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every inflation goes through a fresh wrapper, so views created here get the fragment
        // wrapper as their context.
        return inflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Created once; the first wrapper is kept for the fragment's life and is what the
            // onAttach check compares.
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextInjected = xe.a_2.a(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ze.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
