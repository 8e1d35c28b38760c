/*
 * Resolves the owner once through the shared Lazy and returns that owner's default factory. When
 * neither applies, it uses the fragment's own default factory instead, so the result is never left
 * null by this code.
 */
package uk.co.dalnovan.ui.sheet.mivatec;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

/**
 * Picks the factory used to build MivaTecViewModel from the shared owner.
 */
public final class OwnerViewModelFactorySupplier extends Lambda implements Function0 {
   public final Fragment fragment;
   public final Lazy owner;

   public OwnerViewModelFactorySupplier(Fragment fragment, Lazy owner) {
      super(0);
      this.fragment = fragment;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());
      HasDefaultViewModelProviderFactory defaultsOwner;
      if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
         defaultsOwner = (HasDefaultViewModelProviderFactory) storeOwner;
      } else {
         defaultsOwner = null;
      }

      ViewModelProvider.Factory defaultViewModelProviderFactory;
      // Falls back when the owner has no default factory support or its getter returns null. With
      // this fragment as the owner, both branches give the fragment's factory.
      if (defaultsOwner == null || (defaultViewModelProviderFactory = defaultsOwner.getDefaultViewModelProviderFactory()) == null) {
         defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
      }

      return defaultViewModelProviderFactory;
   }
}
