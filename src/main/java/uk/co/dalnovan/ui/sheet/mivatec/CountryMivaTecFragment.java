package uk.co.dalnovan.ui.sheet.mivatec;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;

import cards.FeatureCard;
import cast.KotlinClasses;
import app.ui.click.FragmentClickListener;
import coroutines.CoroutineUtil;
import app.databinding.MivaTecBinding2;

import lazy.OwnerLazy;

import viewgroup.CoroutineScopeKt;

import kotlin.text.StringsKt;

import mivatec.AdviceLoader;
import mivatec.CountryMivaTecFragmentBase;
import mivatec.MivaTecAdapter;

import viewmodels.ViewModelLazies;

import java.util.Date;
import java.util.Locale;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.mivatec.RiskScore;
import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.sheet.mapPreferences.MapPreferencesViewModel;

/**
 * Bottom-sheet fragment listing travel advice. Its own view model is scoped to this fragment,
 * while map and preferences view models come from separate activity-named suppliers.
 */
public final class CountryMivaTecFragment extends CountryMivaTecFragmentBase {
   public static final int $stable = 0;
   public MivaTecBinding2 binding;
   public final ViewModelLazy mivaTecViewModel;
   public final ViewModelLazy mapViewModel;
   public final ViewModelLazy mapPreferencesViewModel;

   public CountryMivaTecFragment() {
      FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
      OwnerLazy owner = CoroutineUtil.lazy(new OwnerSupplier(fragmentSupplier));
      // The owner chain resolves to this fragment. Nothing is created here; each lazy runs its
      // suppliers on the first getValue.
      this.mivaTecViewModel = (ViewModelLazy) ViewModelLazies.createViewModelLazy(this, KotlinClasses.classOf(MivaTecViewModel.class), new OwnerViewModelStoreSupplier(owner), new OwnerCreationExtrasSupplier(owner), new OwnerViewModelFactorySupplier(this, owner));
      this.mapViewModel = (ViewModelLazy) ViewModelLazies.createViewModelLazy(this, KotlinClasses.classOf(MapViewModel.class), new ActivityViewModelStoreSupplier(this), new ActivityCreationExtrasSupplier(this), new ActivityViewModelFactorySupplier(this));
      this.mapPreferencesViewModel = (ViewModelLazy) ViewModelLazies.createViewModelLazy(this, KotlinClasses.classOf(MapPreferencesViewModel.class), new PreferencesViewModelStoreSupplier(this), new PreferencesCreationExtrasSupplier(this), new PreferencesViewModelFactorySupplier(this));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToParent is false because the fragment manager adds the returned root to the
      // container itself.
      MivaTecBinding2 inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_country_travel_advice, container, false, null);
      this.binding = inflated;
      return inflated.getRoot();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      CoroutineScopeKt.launch(CoroutineScopeKt.getLifecycleScope(this), null, 0, new AdviceLoader(this, null), 3);
      // The list always shows every risk score. Fixed size tells RecyclerView that adapter changes
      // never resize the list.
      this.binding.entriesRecycler.setAdapter(new MivaTecAdapter(RiskScore.Companion.getAllScores()));
      this.binding.entriesRecycler.setHasFixedSize(true);
      // Reading the value creates the view model.
      MivaTecViewModel viewModel = (MivaTecViewModel) this.mivaTecViewModel.getValue();
      FeatureCard unlockCard = new FeatureCard("Unlock Map", "See travel advice for every country", null, null, R.drawable.ic_warning,
            R.color.expert, 0, null, null, null, null, 4044);
      // The unlock prompt is only shown while the map is still locked.
      this.binding.setFeatureCard(((MapViewModel) this.mapViewModel.getValue()).isMapUnlocked() ? null : unlockCard);
      this.binding.contentFrame.setOnClickListener(new FragmentClickListener(this, 8));
   }

   /**
    * Returns null for a null date. Below one week the text is relative in whole days (86400000
    * ms); from 604800000 ms on, it is an absolute date.
    */
   public final String formatLastUpdated(Date date) {
      if (date != null) {
         String relative = DateUtils.getRelativeDateTimeString(this.requireContext(), date.getTime(), 86400000L, 604800000L, 0).toString();
         // The whole string is lowercased, so "Yesterday, 3:15 PM" becomes "yesterday, 3:15 pm".
         if (StringUtils.containsText(relative, "Today", false) || StringUtils.containsText(relative, "Yesterday", false)) {
            relative = relative.toLowerCase(Locale.ROOT);
         }

         return androidx.activity.l_2.e("Last updated ", relative);
      } else {
         return null;
      }
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
   }
}
