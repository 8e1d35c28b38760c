package app.country.ui;

import a6.g0_2;

import bg.p_2;

import lists.InfoListAdapter;

import app.coroutines.b0_2;

import qf.l_2;

import uf.d_2;

import uk.co.dalnovan.model.map.MapSelection;
import uk.co.dalnovan.ui.sheet.country.CountryFactsFragment;
import uk.co.dalnovan.ui.sheet.country.CountryViewModel;

import wf.e;
import wf.i_2;

/**
 * Coroutine body for loading the country facts; it has no suspension points, so it always finishes
 * in one invokeSuspend call.
 */
@e(
   c = "uk.co.dalnovan.ui.sheet.country.CountryFactsFragment$getData$1",
   f = "CountryFactsFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class CountryFactsDataCoroutine extends i_2 implements p_2 {
   public final CountryFactsFragment fragment;
   public final MapSelection selection;

   public CountryFactsDataCoroutine(CountryFactsFragment fragment, MapSelection selection, d_2<? super CountryFactsDataCoroutine> completion) {
      super(2, (d_2) completion);
      this.fragment = fragment;
      this.selection = selection;
   }

   @Override
   public final d_2<l_2> create(Object value, d_2<?> completion) {
      return (d_2<l_2>) (d_2) (new CountryFactsDataCoroutine(this.fragment, this.selection, (d_2) completion));
   }

   @Override
   public final Object o(Object scope, Object completion) {
      CountryFactsDataCoroutine coroutine = (CountryFactsDataCoroutine) (Object) this.create((b0_2) scope, (d_2) completion);
      l_2 unit = l_2.a;
      // The return value is not needed: invokeSuspend never suspends here and always returns Unit.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      g0_2.Q($result);
      CountryViewModel viewModel;
      String code;
      // Without a stored country code no visa lookup is made, and getStats is passed null instead.
      this.fragment.getBinding().statsList.setAdapter(
            new InfoListAdapter(this.selection.getCountry().getStats(
                  (code = (viewModel = (CountryViewModel) this.fragment.countryViewModel.getValue()).preferences.getCountryCode()) != null
                        ? viewModel.repository.getVisa(code)
                        : null),
                  CountryFactsAdapterFunction.INSTANCE)
         );
      return l_2.a;
   }
}
