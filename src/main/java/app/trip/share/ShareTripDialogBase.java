/*
 * Hilt setup layered over LoginBaseDialogFragment for ShareTripDialog: onAttach wraps the host
 * context once, lazily builds a FragmentComponentManager under componentLock, and casts its
 * component to ShareTripInjector to inject the dialog. getContext and onGetLayoutInflater expose
 * the wrapped context, and view models are created through Hilt's fragment factory.
 */
package app.trip.share;

import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.profile.LoginBaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import uk.co.dalnovan.ui.plans.trip.share.ShareTripDialog;

public abstract class ShareTripDialogBase
        extends LoginBaseDialogFragment
        implements GeneratedComponentManager {

    /**
     * Volatile so the double-checked creation in generatedComponent() hands other threads a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first null check avoids locking once the manager exists; the check inside the lock
        // keeps two threads from both creating one.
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
        // Null only when the base context is gone and hasHiltContext is false; the flag is set
        // only together with componentContext, so the other path never wraps a null context.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }

        initializeContext();
        return componentContext;
    }

    public ContextWrapper componentContext;
    public boolean hasHiltContext;

    public final void initializeContext() {
        if (componentContext == null) {
            final var componentContext = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(componentContext, this);
            // When FragmentGetContextFix reports the fix disabled, hasHiltContext becomes true and
            // getContext keeps returning this wrapper even after the base context is null.
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        initializeContext();
        // Either onAttach overload may run first; the flag lets only that one call inject(), and
        // it comes after super.onAttach so the component is built with the dialog attached.
        if (!injected) {
            injected = true;
            final var injector = (ShareTripInjector) generatedComponent();
            final var dialog = (ShareTripDialog) this;
            injector.inject();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        final var inflateInLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapped context lets views inflated through this inflater look up the
        // dialog's component.
        return inflateInLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflateInLayoutInflater, this));
    }

    @Override
    public final void onAttach(@NonNull final Activity activity) {
        super.onAttach(activity);
        // fails when the fragment is attached again to a different activity
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // Wrapping happens after the check, so a first attach, with componentContext still null,
        // passes it.
        initializeContext();
        if (!injected) {
            injected = true;
            final var injector = (ShareTripInjector) generatedComponent();
            final var dialog = (ShareTripDialog) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
