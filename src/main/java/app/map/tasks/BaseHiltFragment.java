/*
 * Gives a dialog fragment its own Hilt dependency scope. It lazily builds a
 * FragmentComponentManager, wraps the host context so lookups reach that component, and injects
 * once on the first attach. getContext, both onAttach overloads and onGetLayoutInflater go through
 * the same context wrapper, so every caller sees one wrapper. Double-checked locking on
 * componentLock guards the manager. The context wrapper and the injected flag are plain fields set
 * from lifecycle callbacks.
 */
package app.map.tasks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends DialogFragment implements GeneratedComponentManager {
   /**
    * Marked volatile so that the unlocked first null check in generatedComponent sees a fully
    * built manager published by another thread.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public android.content.ContextWrapper componentContext;
   public boolean contextInjected;
   public boolean injected = false;

   public final void ensureComponentContext() {
      // The wrapper is built only once and later calls keep the first one. onAttach(Activity)
      // compares a new activity against this wrapper.
      if (this.componentContext == null) {
         this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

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

   @Override
   public final Context getContext() {
      // Before attach, super.getContext() is null. This returns null then, unless the flag read
      // when the wrapper was created is set.
      if (super.getContext() == null && !this.contextInjected) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      android.content.ContextWrapper wrapper = this.componentContext;
      boolean sameActivity;
      // The check fails only when a wrapper from an earlier attach points at a different activity.
      // A first attach, or a reattach to the same activity, passes.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      // This flag keeps injection to once, even when both onAttach overloads run.
      if (!this.injected) {
         this.injected = true;
         MapAction injector = (MapAction) this.generatedComponent();
         LocationPermissionFragment fragment = (LocationPermissionFragment) this;
         injector.run();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      if (!this.injected) {
         this.injected = true;
         MapAction injector = (MapAction) this.generatedComponent();
         LocationPermissionFragment fragment = (LocationPermissionFragment) this;
         injector.run();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated here get a context wrapped around the inflater, so they reach the same
      // component as the fragment.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
