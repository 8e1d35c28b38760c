/*
 * Shows a full-screen dialog with a two-column grid of map action entries. onCreateView inflates
 * the layout, checks by hand that the app bar, collapsing toolbar, recycler and toolbar are
 * present, and wraps them in a ListScreenHolder. onViewCreated then sets a grid layout manager,
 * fills the list with five fixed entries through MapActionAdapter and wires the toolbar's
 * navigation action. Both callbacks depend on the binding set in onCreateView. The MapViewModel is
 * lazily scoped to the host activity through this package's providers.
 */
package uk.co.dalnovan.ui.map.countrymode;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListScreenHolder;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.List;


import androidx.viewbinding.ViewBindings;

import trackselection.CountryModeCloseClickListener;

import ui.CountryModeItem;
import androidx.fragment.app.DialogFragment;
import ui.MapActionAdapter;
import ui.MapActionListener;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.map.MapViewModel;

public final class CountryModeDialog extends DialogFragment
{

   public static final int DEFAULT_INDEX;
   public ListScreenHolder binding;
   /**
    * Lazy, so nothing is created until getValue is called. When it is, the activity's store and
    * factory are used.
    */
   public final ViewModelLazy viewModel = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MapViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new FactoryProvider(this));

   static {
      DEFAULT_INDEX = 0;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
   {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View root = inflater.inflate(R.layout.fragment_country_mode_dialog, container, false);
      // missingId always holds the id of the view being checked, so a failed lookup reports
      // exactly that view. For example, an absent recycler gives a message naming its resource.
      int missingId = R.id.appbarlayout;
      if(((AppBarLayout)ViewBindings.findChildViewById(root, R.id.appbarlayout)) != null) {
         missingId = R.id.collapsingtoolbarlayout;
         if(((CollapsingToolbarLayout)ViewBindings.findChildViewById(root, R.id.collapsingtoolbarlayout)) != null) {
            // Cast only after the first two checks pass. The layout's root must be a
            // CoordinatorLayout, or this throws ClassCastException.
            CoordinatorLayout layout = (CoordinatorLayout)root;
            missingId = R.id.country_mode_recycler;
            RecyclerView recycler = (RecyclerView)ViewBindings.findChildViewById(root, R.id.country_mode_recycler);
            if(recycler != null) {
               missingId = R.id.toolbar;
               Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(root, R.id.toolbar);
               if(toolbar != null) {
                  ListScreenHolder holder = new ListScreenHolder(layout, recycler, toolbar, 0);
                  this.binding = holder;
                  // The layout returned is the same view as root, so the dialog shows the checked
                  // hierarchy.
                  Intrinsics.checkNotNullExpressionValue(layout, "inflate(inflater, contai\u2026 this.binding = it }.root");
                  return layout;
               }
            }
         }
      }

      // Reached only when a required child is missing. This method either returns the root or
      // throws, and never returns null.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState)
   {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // The binding is null only if onCreateView did not run or threw before assigning it.
      ListScreenHolder current = this.binding;
      if(current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      RecyclerView gridList = current.list;
      Context context = this.requireContext();
      // With two spans and one span per item, the five entries fill rows of two, two and one.
      gridList.setLayoutManager(new GridLayoutManager(context, 2));
      current = this.binding;
      if(current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      RecyclerView itemList = current.list;
      // One immutable empty list is shared by both list entries, so they start with no nested
      // items.
      List initialItems = kotlin.collections.CollectionsKt.emptyList();
      // The entries are fixed in code and alternate plain and list kinds: plain, list, plain,
      // list, plain.
      List items = kotlin.collections.CollectionsKt.listOf(new CountryModeItem[]{new CountryModeItem.PlainEntry(), new CountryModeItem.ListEntry(initialItems), new CountryModeItem.SecondPlainEntry(), new CountryModeItem.SecondListEntry(initialItems), new CountryModeItem.ThirdPlainEntry()});
      MapActionListener listener = new MapActionListener(this);
      // The adapter and listener are created once per view, so a recreated view gets new ones.
      itemList.setAdapter(new MapActionAdapter(items, listener));
      current = this.binding;
      if(current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // The navigation icon is wired last, after the list is populated.
      current.toolbar.setNavigationOnClickListener(new CountryModeCloseClickListener(this));
   }

   @Override
   public final int getTheme() {
      return R.style.AppTheme_FullScreenDialogTheme;
   }
}
