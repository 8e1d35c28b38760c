/*
 * Connects NearbyPlanFragment to Hilt. A single lazily built FragmentComponentManager supplies the
 * component, and on first attach it is cast to NearbyPlanInjector and inject() is called once.
 * contextWrapper is built once from the attached context and then backs getContext.
 * onGetLayoutInflater wraps the inflater's context in the same way, so inflated views see this
 * fragment.
 */
package app.exploring;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import uk.co.dalnovan.ui.sheet.exploring.NearbyPlanFragment;




public abstract class NearbyPlanFragmentBase extends Fragment implements GeneratedComponentManager {
   /**
    * Volatile so a manager published inside the lock is seen whole by threads that skip the lock.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Guards inject() so it runs once, even when both onAttach overloads fire for one attach.
    */
   public boolean injected = false;
   public android.content.ContextWrapper contextWrapper;
   /**
    * Mirrors the Hilt getContext-fix flag. When true, the cached wrapper outlives the attachment.
    */
   public boolean wrapperReady;

   @Override
   public final Object generatedComponent() {
      // The first check avoids locking once the manager exists. The second stops two threads that
      // both saw null from each creating a manager.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Context getContext() {
      // Returns null only when unattached and the flag is off. Otherwise it returns the single
      // cached wrapper, built on demand.
      if (super.getContext() == null && !this.wrapperReady) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      android.content.ContextWrapper wrapper = this.contextWrapper;
      boolean sameContext;
      // Re-attaching to a different activity would leave the old wrapper in place, so checkState
      // rejects it with IllegalStateException.
      if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
         sameContext = true;
      } else {
         sameContext = false;
      }

      dagger.hilt.internal.Preconditions.checkState(
         sameContext,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
          // The cast throws ClassCastException if the component does not implement
          // NearbyPlanInjector.
          NearbyPlanInjector component = (NearbyPlanInjector)generatedComponent();
         NearbyPlanFragment fragment = (NearbyPlanFragment) this;
         component.inject();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
          NearbyPlanInjector component = (NearbyPlanInjector)generatedComponent();
         NearbyPlanFragment fragment = (NearbyPlanFragment) this;
         component.inject();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext(
         FragmentComponentManager.createContextWrapper(inflater, this)
      );
   }

   /**
    * Runs after super.onAttach, so super.getContext() is the host context. Later calls see a
    * non-null wrapper and change nothing.
    */
   public final void initContextWrapper() {
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         this.wrapperReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }
}
