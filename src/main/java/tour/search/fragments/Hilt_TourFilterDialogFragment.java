package tour.search.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

import uk.co.dalnovan.ui.plans.trip.search.TourFilterDialogFragment;

public abstract class Hilt_TourFilterDialogFragment extends Fragment implements cf.b_2 {
    public boolean contextInjected;
    /**
     * Volatile is required so the unlocked null check in E() sees a fully built manager created by
     * another thread.
     */
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Set before injecting, so whichever onAttach overload runs first does the injection and later
     * attaches never repeat it.
     */
    public boolean injectionDone = false;

    public Hilt_TourFilterDialogFragment() {
    }

    public Hilt_TourFilterDialogFragment(int id) {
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
        // Null is returned only while there is no host context and none was marked injected;
        // otherwise callers get the wrapper, never the raw host context.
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
            FilterFragmentInjector injector = (FilterFragmentInjector) E();
            TourFilterDialogFragment fragment = (TourFilterDialogFragment) this;
            injector.injectFilter();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper context = this.componentContext;
        // The check passes when no wrapper exists yet or when f_2.b of the existing wrapper is
        // this same activity, so reattaching to a different activity fails it.
        t7.e.x(
                context == null || f_2.b(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            FilterFragmentInjector injector = (FilterFragmentInjector) E();
            TourFilterDialogFragment fragment = (TourFilterDialogFragment) this;
            injector.injectFilter();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater around a new wrapper, so views inflated by this fragment
        // see the wrapper context.
        return inflater.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            // Built once only; later calls keep the first wrapper, which is what the onAttach
            // check compares against.
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextInjected = xe.a_2.a(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ze.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
