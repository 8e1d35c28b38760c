package app.trip.costs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import uk.co.dalnovan.ui.plans.trip.overview.costs.TravelStyleDialog;

/**
 * Adds Hilt injection to a DialogFragment. injectIfNeeded casts this to TravelStyleDialog, so
 * attaching any other subclass throws ClassCastException.
 */
public abstract class HiltFragmentBase extends DialogFragment implements cf.b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    public HiltFragmentBase() {
    }

    /**
     * Built only once, so later calls keep the first wrapper.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextReady = xe.a_2.a(super.getContext());
        }
    }

    @Override
    public final Object E() {
        // componentManager is volatile and is checked again under the lock, so concurrent callers
        // create only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.E();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextReady is false.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper current = contextWrapper;
        // Reattaching to a different activity fails this check.
        t7.e.x(current == null || dagger.hilt.android.internal.managers.f_2.b(current) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get their own wrapper, so they can reach this fragment's component.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    // Runs the generated member injection once per instance
    private void injectIfNeeded() {
        // The flag is set before injecting, so the two onAttach overloads still inject only once.
        if (!injectionDone) {
            injectionDone = true;
            FragmentInjector injector = (FragmentInjector) E();
            TravelStyleDialog dialog = (TravelStyleDialog) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ze.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
