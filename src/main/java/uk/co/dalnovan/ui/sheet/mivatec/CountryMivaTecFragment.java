/*
 * Shows a country's travel advice sheet, with a risk score legend and an unlock prompt. Three
 * lazily created view models back it. The advice view model is scoped to this fragment through one
 * shared owner Lazy. The map and map preferences view models are read from the activity's store,
 * so they are shared with other fragments of the same activity. Advice loading runs in a coroutine
 * started once the view exists.
 */
package uk.co.dalnovan.ui.sheet.mivatec;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import lists.TravelStyleItem;
import app.databinding.FragmentCountryTravelAdviceBinding;



import kotlin.text.StringsKt;

import mivatec.AdviceLoaderKt;
import mivatec.CountryMivaTecFragmentBase;
import mivatec.RiskScoreAdapter;


import java.util.Date;
import java.util.Locale;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.mivatec.Advice;
import uk.co.dalnovan.model.mivatec.RiskScore;
import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.sheet.mapPreferences.MapPreferencesViewModel;

public final class CountryMivaTecFragment extends CountryMivaTecFragmentBase {
   public static final int $stable = 0;
   public FragmentCountryTravelAdviceBinding binding;
   public final ViewModelLazy mivaTecViewModel;
   public final ViewModelLazy mapViewModel;
   public final ViewModelLazy mapPreferencesViewModel;

   /**
    * None of the suppliers run here: each lazy reads them only on first getValue. Reading the map
    * or preferences value before the fragment is attached would make requireActivity throw.
    */
   public CountryMivaTecFragment() {
      FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
      // One Lazy resolves the owner once, and the store, extras and factory suppliers for the
      // advice view model all read it, so they agree on the same owner.
      Lazy owner = LazyKt.lazy(new OwnerSupplier(fragmentSupplier));
      this.mivaTecViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MivaTecViewModel.class), new OwnerViewModelStoreSupplier(owner), new OwnerCreationExtrasSupplier(owner), new OwnerViewModelFactorySupplier(this, owner));
      // The activity suppliers pair store, extras and factory from the same activity, so this view
      // model outlives the fragment while the activity lives.
      this.mapViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MapViewModel.class), new ActivityViewModelStoreSupplier(this), new ActivityCreationExtrasSupplier(this), new ActivityViewModelFactorySupplier(this));
      this.mapPreferencesViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MapPreferencesViewModel.class), new PreferencesViewModelStoreSupplier(this), new PreferencesCreationExtrasSupplier(this), new PreferencesViewModelFactorySupplier(this));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToParent is false because the fragment manager adds the returned root to the
      // container itself.
      FragmentCountryTravelAdviceBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_country_travel_advice, container, false, null);
      this.binding = inflated;
      return inflated.getRoot();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // The scope belongs to the fragment, not to its view, so loading is cancelled when the
      // fragment's lifecycle is destroyed and loadAdvice receives this fragment to work on.
      BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AdviceLoaderKt.loadAdvice(this, (Continuation) continuation));
      // The legend always lists every score from RiskScore, independent of the loaded advice.
      this.binding.entriesRecycler.setAdapter(new RiskScoreAdapter(RiskScore.Companion.getAllScores()));
      // Tells the recycler its size does not change with adapter contents, so item changes need no
      // full re-layout.
      this.binding.entriesRecycler.setHasFixedSize(true);
      // Reading the value creates the view model.
      MivaTecViewModel viewModel = (MivaTecViewModel) this.mivaTecViewModel.getValue();
      TravelStyleItem unlockCard = new TravelStyleItem("Unlock Map", "See travel advice for every country", null, null, R.drawable.ic_warning,
            R.color.expert, 0, null, null, null, null, null, null, null);
      // The unlock prompt is only shown while the map is still locked.
      this.binding.setAdviceStatus(((MapViewModel) this.mapViewModel.getValue()).isExpert() ? null : unlockCard);
      // The listener gets this fragment so it can act on it when the content frame is tapped.
      this.binding.contentFrame.setOnClickListener(new app.ui.click.MivaTecExpertClickListener(this));
   }

   /**
    * Returns null for a null date. Otherwise it asks DateUtils for a relative string with one-day
    * resolution, switching to absolute dates past one week. The match is case-sensitive, so a
    * result such as "Yesterday, <time>" becomes "Last updated yesterday, <time>". The whole string
    * is lowercased, including letters in the time part.
    */
   public final String formatLastUpdated(Date date) {
      if (date != null) {
         String relative = DateUtils.getRelativeDateTimeString(this.requireContext(), date.getTime(), 86400000L, 604800000L, 0).toString();
         if (StringsKt.contains(relative, "Today", false) || StringsKt.contains(relative, "Yesterday", false)) {
            relative = relative.toLowerCase(Locale.ROOT);
         }

         return "Last updated " + relative;
      } else {
         return null;
      }
   }

   public final void onSourcesClicked(Advice advice) {
      // The advice itself is not passed on, so the destination opens without any arguments from
      // this call.
      NavHostFragment.findNavController(this).navigate(R.id.nav_main_advice_fragment);
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
   }
}
