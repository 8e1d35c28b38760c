/*
 * Serves as a Hilt base for a fragment: it wraps the host context in a fragment-bound wrapper,
 * builds the fragment's component on demand and runs injection once. On attach the order is
 * initializeContextWrapper, then generatedComponent, then inject, and the injected flag means
 * whichever onAttach overload reaches the check first does the work. The wrapper saved on first
 * attach is shared by getContext and checked against later attaches. Layout inflaters and the
 * default ViewModel factory are both routed through Hilt's helpers.
 */
package app.attachments.ui;

import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import uk.co.dalnovan.ui.plans.trip.active.attachments.AttachmentsMiniFragment;

/**
 * The casts in onAttach require the concrete subclass to be AttachmentsMiniFragment and the
 * generated component to implement AttachmentsInjector, or attaching throws ClassCastException.
 */
public abstract class HiltAttachmentsFragment extends Fragment
    implements GeneratedComponentManager {
  // Guards the lazy creation of componentManager.
  public final Object componentLock = new Object();

  // Created lazily in generatedComponent().
  public volatile FragmentComponentManager componentManager;
  // Lets getContext() return the wrapper even when super.getContext() is null.
  public boolean hasBaseContext;
  // The saved wrapper, created lazily in initializeContextWrapper().
  public ContextWrapper contextWrapper;
  // Whether this has been injected already; it is not injected twice.
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // With no attached context and no flag set, callers see null as from a plain Fragment;
    // otherwise they get the saved wrapper, never the raw host context.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    // super.onAttach(context) runs first so the host context is set before the wrapper reads it;
    // androidx Fragment can call onAttach(Activity) from inside it, which is why the injected
    // check is needed.
    super.onAttach(context);
    initializeContextWrapper();
    if (!injected) {
      // Set before the call, so if inject throws the fragment is still marked injected and is not
      // retried on a later attach.
      injected = true;
      AttachmentsInjector injector = (AttachmentsInjector) generatedComponent();
      AttachmentsMiniFragment fragment = (AttachmentsMiniFragment) this;
      injector.inject();
    }
  }

  /**
   * Clones the inflater into a FragmentContextWrapper.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper is built per call, separate from the saved contextWrapper, so views inflated
    // through the clone get a fragment-bound context instead of the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the generated component, creating the component manager on first use.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initializeContextWrapper() {
    // Runs only while contextWrapper is null, so the wrapper and hasBaseContext reflect the first
    // context seen and are not refreshed on later attaches.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Because the wrapper is never rebuilt, attaching to a different activity would leave it tied
    // to the old one; this throws IllegalStateException then, and passes on a first attach when no
    // wrapper exists yet.
    Preconditions.checkState(
      contextWrapper == null
          || FragmentComponentManager.findActivity(contextWrapper)
          == activity, "onAttach called multiple times with different Context! Hilt"
        + " Fragments should not be retained.");
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      AttachmentsInjector injector = (AttachmentsInjector) generatedComponent();
      AttachmentsMiniFragment fragment = (AttachmentsMiniFragment) this;
      injector.inject();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The stock factory is passed in as the delegate, so Hilt's factory wraps rather than replaces
    // it.
    return DefaultViewModelFactories
        .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
