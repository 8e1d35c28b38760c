/*
 * Shows a list of every risk score in a recycler view, titled as travel advice. The constructor
 * sets up three lazy view models: MivaTecViewModel is scoped to this fragment through the Owner
 * getters, while MapViewModel and MapPreferencesViewModel are scoped to the host activity, and
 * none is created until first read. onCreateView inflates the layout, checks the required child
 * views and stores the binding. onViewCreated, which runs after it, sets the shared map title and
 * attaches the adapter.
 */
package uk.co.dalnovan.ui.sheet.mivatec;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;
import app.databinding.TravelStyleSelectionBinding;

import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import androidx.viewbinding.ViewBindings;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.mivatec.RiskScore;
import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.sheet.mapPreferences.MapPreferencesViewModel;

import mivatec.AdviceMainFragmentBase;
import mivatec.RiskScoreAdapter;

public final class AdviceMainFragment extends AdviceMainFragmentBase {
   /**
    * Set only by onCreateView, so reading it before then reaches the uninitialized-property error
    * in onViewCreated.
    */
   public TravelStyleSelectionBinding binding;
   public final ViewModelLazy mivaTecViewModel;
   public final ViewModelLazy mapViewModel;
   public final ViewModelLazy mapPreferencesViewModel;

   public AdviceMainFragment() {
      // The fragment itself becomes the store owner, and ownerLazy is shared by all three Owner
      // producers so that owner is resolved once.
      FragmentGetter fragmentGetter = new FragmentGetter(this);
      Lazy ownerLazy = LazyKt.lazy(new StoreOwnerGetter(fragmentGetter));
      this.mivaTecViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MivaTecViewModel.class),
            new OwnerViewModelStoreGetter(ownerLazy), new OwnerCreationExtrasGetter(ownerLazy), new OwnerViewModelFactoryGetter(this, ownerLazy));
      // Activity-scoped, so the title set in onViewCreated is visible to anything else reading
      // this MapViewModel in the same activity.
      this.mapViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MapViewModel.class),
            new ActivityViewModelStoreGetter(this), new ActivityCreationExtrasGetter(this), new ActivityViewModelFactoryGetter(this));
      this.mapPreferencesViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MapPreferencesViewModel.class),
            new MapPreferencesViewModelStoreGetter(this), new MapPreferencesCreationExtrasGetter(this), new MapPreferencesViewModelFactoryGetter(this));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View root = inflater.inflate(R.layout.fragment_advice_main, container, false);
      // missingViewId always holds the ID about to be checked, so a failed lookup names that view;
      // for example, a layout lacking scale_title_txt yields a message with that resource's full
      // name.
      int missingViewId = R.id.risk_score_list;
      RecyclerView riskScoreList = (RecyclerView) ViewBindings.findChildViewById(root, R.id.risk_score_list);
      if (riskScoreList != null) {
         missingViewId = R.id.scale_title_txt;
         if ((TextView) ViewBindings.findChildViewById(root, R.id.scale_title_txt) != null) {
            missingViewId = R.id.title_txt;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.title_txt) != null) {
               // The found list view is handed to the binding, which is stored before its root is
               // returned.
               ConstraintLayout layout = (this.binding = new TravelStyleSelectionBinding((ConstraintLayout) root, riskScoreList, 1)).getRoot();
               Intrinsics.checkNotNullExpressionValue(layout, "inflate(inflater, contai…lso { binding = it }.root");
               return layout;
            }
         }
      }

      String missingId = root.getResources().getResourceName(missingViewId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      ((MapViewModel) this.mapViewModel.getValue()).setTitle("Travel advice");
      // binding is assigned in onCreateView, which runs before this method, so this branch fires
      // only if that order is broken.
      TravelStyleSelectionBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // Fills the list once with the scores RiskScore.Companion returns.
      currentBinding.travelStylesRecycler.setAdapter(new RiskScoreAdapter(RiskScore.Companion.getAllScores()));
      TravelStyleSelectionBinding bindingAgain = this.binding;
      if (bindingAgain == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // Tells RecyclerView that adapter content changes never alter its own size, so it can skip
      // re-measuring itself.
      bindingAgain.travelStylesRecycler.setHasFixedSize(true);
   }
}
