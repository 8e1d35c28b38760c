/*
 * Hooks a fragment into Hilt. It builds one FragmentComponentManager on first use, wraps the host
 * context so lookups through this fragment see the wrapper, and runs injection once on first
 * attach. Both onAttach overloads build the wrapper first, then cast generatedComponent() to
 * MiraTroInjector and call inject, with the injected flag blocking a second run. getContext and
 * onGetLayoutInflater hand out the wrapped context. The view-model factory goes through Hilt's
 * fragment factory, which is given the default one. The Activity overload also checks that a
 * re-attach uses the same activity as the existing wrapper.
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

import uk.co.dalnovan.ui.miratro.product.MiraTroFragment;

/**
 * Base for MiraTroFragment. onAttach casts this to that class, so another subclass fails with
 * ClassCastException.
 */
public abstract class BaseMiraTroFragment
    extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Final, so every thread synchronizes on the same object when componentManager is first created.
   */
  public final Object componentLock = new Object();

  // Used to keep track of the base context.
  public ContextWrapper contextWrapper;

  /**
   * Set in ensureContextWrapper from the Hilt flag. When true, getContext keeps returning the
   * wrapper even after the fragment's own base context is null.
   */
  public boolean contextWrapperReady;

  /**
   * Volatile so the double-checked creation in generatedComponent() safely publishes the manager across threads.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Set to true before inject runs, so any later onAttach skips injection.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The check outside the lock lets calls after creation avoid locking. The check inside stops
    // two racing threads from each building a manager.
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
    // Returns null only when there is no base context and the flag is false. Example: a detached
    // fragment with contextWrapperReady true skips this branch and gets the wrapper built at
    // attach.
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
    // Builds the wrapper from the newly attached context before the component is requested for
    // injection.
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      MiraTroInjector injector = ((MiraTroInjector) generatedComponent());
      MiraTroFragment fragment = (MiraTroFragment) this;
      injector.inject();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so views inflated for this fragment get a context wrapped with the
    // fragment, not the bare host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass's default factory to Hilt's fragment factory lookup and returns the
    // factory it produces.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  // Wraps the base context once so that Hilt can resolve it later.
  public final void ensureContextWrapper() {
    // Only the first call creates the wrapper. Later calls keep it even if the base context
    // changes; the Activity overload of onAttach checks for that case.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;

    // A wrapper left from an earlier attach must resolve to the same activity. Reattaching to a
    // different activity fails this precondition before injection.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      MiraTroInjector injector = ((MiraTroInjector) generatedComponent());
      MiraTroFragment fragment = (MiraTroFragment) this;
      injector.inject();
    }
  }

  public BaseMiraTroFragment() {
    super();
  }

  /**
   * Passes the layout id to Fragment, which inflates that layout as the fragment's view by
   * default.
   */
  public BaseMiraTroFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
