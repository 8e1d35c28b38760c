/*
 * Base dialog fragment that wires Hilt into the fragment. It wraps the host context so the
 * fragment and its inflated views see the fragment component, lazily builds that component under a
 * lock, and injects once on first attach. Both onAttach overloads create the context wrapper
 * before fetching the component, and both guard injection with the injected flag.
 */
package app.trip;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
public abstract class InjectedDialogFragment extends androidx.fragment.app.DialogFragment implements GeneratedComponentManager {
    /**
     * Built once on first attach, then reused and handed out by getContext.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * True when Hilt's fragment getContext fix is disabled; getContext then keeps returning the
     * wrapper after the fragment loses its context.
     */
    public boolean contextAllowed;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final java.lang.Object componentManagerLock = new java.lang.Object();
    public boolean injected = false;

    public InjectedDialogFragment() {
    }

    public InjectedDialogFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; both fields then keep their values for the
        // fragment's lifetime.
        if (this.contextWrapper == null) {
            android.content.Context context = super.getContext();
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextAllowed = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // GeneratedComponentManager
    public final java.lang.Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: the volatile read skips the lock once the manager is set,
            // and the lock allows only one manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final android.content.Context getContext() {
        // While detached with the fix enabled, this returns null like a plain fragment instead of
        // a wrapper.
        if (super.getContext() == null && !this.contextAllowed) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper context so views inflated for this dialog can reach
        // the fragment component.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = this.contextWrapper;
        // A retained fragment reattached to a new activity would keep a wrapper for the old one;
        // this check fails with the message instead.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // AndroidX calls onAttach(Activity) from onAttach(Context), so both overloads run for one
        // attach, and the flag limits injection to a single call.
        if (!this.injected) {
            this.injected = true;
            app.trip.Injector injector = (app.trip.Injector) generatedComponent();
            // Verifies that this is the dialog the component injects
            uk.co.dalnovan.ui.plans.trip.trip.SingleOrMultiDialog dialog = (uk.co.dalnovan.ui.plans.trip.trip.SingleOrMultiDialog) this;
            injector.inject();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            app.trip.Injector injector = (app.trip.Injector) generatedComponent();
            // Verifies that this is the dialog the component injects
            uk.co.dalnovan.ui.plans.trip.trip.SingleOrMultiDialog dialog = (uk.co.dalnovan.ui.plans.trip.trip.SingleOrMultiDialog) this;
            injector.inject();
        }
    }
}
