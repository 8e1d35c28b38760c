/*
 * Attach drives the setup. Each onAttach overload builds the wrapped context once, and on the
 * first attach only it casts the lazily created component to FullTimelineEntryPoint and injects.
 * getContext, the layout inflater and the default view model factory are each routed through Hilt
 * helpers. The Activity overload also rejects a second attach to a different activity.
 */
package explorer.ui.timeline;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uk.co.dalnovan.ui.sheet.timeline.FullTimelineFragment;

/** Hilt base of FullTimelineFragment: wraps its context and injects it on first attach. */
public abstract class FullTimelineFragmentBase extends MapFragmentBase implements dagger.hilt.internal.GeneratedComponentManager {
   public android.content.ContextWrapper contextWrapper;
   /**
    * Set only inside initContext, from the Hilt flag. When true, getContext keeps returning the
    * wrapper even after the base context is gone.
    */
   public boolean contextReady;
   /**
    * Volatile so that the unlocked null check in generatedComponent sees a manager fully built
    * under componentLock.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Makes injection happen once per instance, whichever onAttach overload runs first.
    */
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   /**
    * Returns null before attach unless contextReady is set; otherwise it returns the cached
    * wrapper, creating it on demand.
    */
   @Override
   public final Context getContext() {
      if (super.getContext() == null && !this.contextReady) {
         return null;
      }
      this.initContext();
      return this.contextWrapper;
   }

   /**
    * The body runs once: the first base context seen is wrapped and kept, and later calls change
    * nothing.
    */
   public final void initContext() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      if (!this.injected) {
         this.injected = true;
         FullTimelineEntryPoint entryPoint = (FullTimelineEntryPoint) this.generatedComponent();
         FullTimelineFragment fragment = (FullTimelineFragment) this;
         entryPoint.injectFullTimelineFragment();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // Compares against the wrapper from any earlier attach; a wrapper tied to a different
      // activity fails checkState.
      android.content.ContextWrapper wrapper = this.contextWrapper;
      dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      if (!this.injected) {
         this.injected = true;
         FullTimelineEntryPoint entryPoint = (FullTimelineEntryPoint) this.generatedComponent();
         FullTimelineFragment fragment = (FullTimelineFragment) this;
         entryPoint.injectFullTimelineFragment();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned with a wrapped context, so views inflated through it get that
      // context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
