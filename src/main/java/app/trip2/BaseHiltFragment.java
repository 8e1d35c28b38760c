/*
 * Hilt base fragment that creates its component manager lazily and wraps the fragment's context so
 * that injection lookups resolve. Both onAttach overloads build the context wrapper and then
 * inject exactly once, and getContext and the layout inflater hand out that wrapper in place of
 * the raw context. Injection casts the instance to ActiveTripFragment, so subclasses must be that
 * type.
 */
package app.trip2;

import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import uk.co.dalnovan.ui.plans.trip.active.ActiveTripFragment;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager {

  public ContextWrapper contextWrapper;

  /**
   * Set before injecting, so repeated onAttach calls inject only once.
   */
  public boolean componentInjected = false;
  /**
   * volatile so that the double-checked locking in generatedComponent publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  /**
   * Copied from FragmentGetContextFix when the wrapper is first built. It decides whether
   * getContext may still return the wrapper after the fragment has been detached.
   */
  public boolean injectionDisabled;

  public BaseHiltFragment() {
    super();
  }

  public BaseHiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) { // Double-checked locking
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // If the fragment has no context and the fix flag is false, this returns null instead of a
    // stale wrapper; otherwise the wrapper is built if needed and returned.
    if (super.getContext() == null && !injectionDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Guard on componentInjected, because both onAttach overloads can run for the same attach.
    if (!componentInjected) {
      componentInjected = true;
      FragmentInjector injector = (FragmentInjector) this.generatedComponent();
      ActiveTripFragment fragment = (ActiveTripFragment) this;
      injector.inject();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // An existing wrapper must belong to this same activity; attaching to a different activity
    // fails, since the injected state would be tied to the old one.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
        + " retained.");
    ensureContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      FragmentInjector injector = (FragmentInjector) this.generatedComponent();
      ActiveTripFragment fragment = (ActiveTripFragment) this;
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a Hilt context wrapper so that views inflated by this fragment
    // can reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Builds the wrapper only once, from the fragment's current context, and records the fix flag
   * from that same context.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectionDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
