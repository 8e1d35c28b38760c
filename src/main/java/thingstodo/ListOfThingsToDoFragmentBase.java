/*
 * Provides Hilt's injection setup for ListOfThingsToDoFragment. When the fragment attaches, the
 * base wraps the host context in a component context and builds the fragment component on first
 * use. It then calls injectFragment once, guarded by the injected flag. getContext and
 * onGetLayoutInflater hand out the wrapped context so lookups and inflated views see the
 * component, and the default view model factory is routed through Hilt.
 */
package thingstodo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import uk.co.dalnovan.ui.miratro.list.ListOfThingsToDoFragment;

public abstract class ListOfThingsToDoFragmentBase extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Declared volatile so that the double-checked creation in generatedComponent publishes a
     * fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager2;
    public final Object componentLock = new Object();
    /**
     * The wrapped host context, built once by initializeContext and then reused for the fragment's
     * lifetime.
     */
    public ContextWrapper componentManager;
    /**
     * Read from the host context when the wrapper is first built. It decides what getContext
     * returns while the fragment is detached.
     */
    public boolean disableGetContextFix;
    public boolean injected = false;

    public ListOfThingsToDoFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Only the first call, while the wrapper is null, does anything. Later attaches keep the first
     * wrapper, which is why onAttach(Activity) checks that the activity still matches.
     */
    public final void initializeContext() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), (Fragment) this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Creates the component manager lazily, at most once
    @Override
    public final Object generatedComponent() {
        if (this.componentManager2 == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a manager.
            synchronized (this.componentLock) {
                if (this.componentManager2 == null) {
                    this.componentManager2 = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager2.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached, super.getContext() is null. With the fix enabled this returns null; with
        // it disabled, the wrapper built earlier is returned instead.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeContext();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // onAttach can run again on the same instance, and the flag keeps injection to a single
        // call.
        if (!this.injected) {
            this.injected = true;
            // The generated component must implement ListOfThingsToDoInjector, or this cast throws
            // ClassCastException.
            ListOfThingsToDoInjector injector = (ListOfThingsToDoInjector) generatedComponent();
            ListOfThingsToDoFragment fragment = (ListOfThingsToDoFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context lets views inflated for this fragment reach
        // the fragment component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public ListOfThingsToDoFragmentBase() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.componentManager;
        // If a wrapper already exists, it must belong to this same activity. Attaching to a
        // different activity fails the check with the given message.
        dagger.hilt.internal.Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            ListOfThingsToDoInjector injector = (ListOfThingsToDoInjector) generatedComponent();
            ListOfThingsToDoFragment fragment = (ListOfThingsToDoFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested without an explicit factory are
        // created through Hilt's fragment factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
