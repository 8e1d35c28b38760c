/*
 * Gives VisaFragment its Hilt wiring through shared per-instance state: a component manager built
 * on first use, a context wrapper made on first attach, and an injected flag. Attach creates the
 * wrapper, then casts the component to VisaEntryPoint and calls injectVisa once. Context lookups
 * and layout inflation return the wrapper, and view models use Hilt's fragment factory.
 */
package visa.fragments;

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

import uk.co.dalnovan.ui.sheet.visa.VisaFragment;

public abstract class VisaFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public VisaFragmentBase() {
    }

    /**
     * Passes the layout id to Fragment, which inflates it as the default content view.
     */
    public VisaFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is null, and the check is repeated inside it,
        // so two racing threads still share one manager.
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
        // contextReady is false until initContextWrapper runs, so an unattached fragment answers
        // null rather than building a wrapper around a null context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Members injection runs only on the first attach.
        if (!injected) {
            injected = true;
            VisaEntryPoint entryPoint = (VisaEntryPoint) generatedComponent();
            VisaFragment fragment = (VisaFragment) this;
            entryPoint.injectVisa();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment re-attached to a new activity would keep the old wrapper, since
        // initContextWrapper never replaces it; this check fails fast in that case.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // This overload is also reached from super.onAttach(context) in the Context overload, so
        // the flag keeps injection to one call per instance.
        if (!injected) {
            injected = true;
            VisaEntryPoint entryPoint = (VisaEntryPoint) generatedComponent();
            VisaFragment fragment = (VisaFragment) this;
            entryPoint.injectVisa();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
