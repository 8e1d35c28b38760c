/*
 * Provides Hilt wiring for the review summary fragment. It creates a single
 * FragmentComponentManager lazily, wraps the base context for this fragment, and injects once on
 * first attach through ReviewSummaryInjector.injectReviewSummary. Both onAttach overloads share
 * the injected flag and ensureContextWrapper, so whichever runs first does the work. getContext,
 * the layout inflater and the default view-model factory are all routed through the wrapped
 * context or Hilt's factory. Casting this to FragmentReviewSummary makes any other subclass throw
 * ClassCastException.
 */
package app.miratro.product;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import uk.co.dalnovan.ui.miratro.product.FragmentReviewSummary;

public abstract class BaseReviewSummaryFragment
    extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Monitor used only while componentManager is still null.
   */
  public final Object componentLock = new Object();

  // Used to keep track of the base context.
  public ContextWrapper contextWrapper;

  /**
   * When true, getContext returns the existing wrapper even once super.getContext() is null.
   */
  public boolean contextWrapperReady;

  /**
   * Volatile so the double-checked creation in generatedComponent() publishes a fully built manager to other
   * threads.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Flipped before the inject call, so a second attach does not inject again.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked creation: the outer test avoids the lock once the manager exists, and the
    // inner test keeps it to one instance.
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
    // Gives null only if the fragment has no base context and the flag was false at wrapping time;
    // otherwise the wrapper is returned.
    if ((super.getContext() == null) && !contextWrapperReady) {
      return null;
    } else {
      ensureContextWrapper();
    }
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper must exist before injection so getContext can return it from then on.
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ReviewSummaryInjector injector = ((ReviewSummaryInjector) generatedComponent());
      FragmentReviewSummary fragment = (FragmentReviewSummary) this;
      injector.injectReviewSummary();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment receive a wrapped context tied to it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  // Wraps the base context once so that Hilt can resolve it later.
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Built once per fragment instance; a later different base context does not replace it.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;

    // If a wrapper exists, its activity must be the one now attaching; otherwise the precondition
    // fails.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The object from generatedComponent() must implement ReviewSummaryInjector, or this cast
      // throws.
      ReviewSummaryInjector injector = ((ReviewSummaryInjector) generatedComponent());
      FragmentReviewSummary fragment = (FragmentReviewSummary) this;
      injector.injectReviewSummary();
    }
  }
}
