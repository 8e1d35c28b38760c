/*
 * Fills the country facts list for one map selection: it looks up the user's passport country,
 * asks the selected country for its stats against it and sets the resulting adapter on the
 * fragment's expandable list. create copies the captured fragment and selection into a new
 * instance, and invoke builds one and runs its body straight through, as the body has no
 * suspension point.
 */
package app.country.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import lists.InfoListAdapter;

import uk.co.dalnovan.model.map.MapSelection;
import uk.co.dalnovan.ui.sheet.country.CountryFactsFragment;
import uk.co.dalnovan.ui.sheet.country.CountryViewModel;

@DebugMetadata(
   c = "uk.co.dalnovan.ui.sheet.country.CountryFactsFragment$getData$1",
   f = "CountryFactsFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class CountryFactsDataCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   // Captured at construction and handed on unchanged by create.
   public final CountryFactsFragment fragment;
   public final MapSelection selection;

   public CountryFactsDataCoroutine(CountryFactsFragment fragment, MapSelection selection, Continuation<? super CountryFactsDataCoroutine> completion) {
      // Arity 2 matches Function2: a scope plus the continuation.
      super(2, (Continuation) completion);
      this.fragment = fragment;
      this.selection = selection;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) (new CountryFactsDataCoroutine(this.fragment, this.selection, (Continuation) completion));
   }

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      CountryFactsDataCoroutine coroutine = (CountryFactsDataCoroutine) (Object) this.create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      // The body's own result is dropped; Unit is returned, which is also all the body returns.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // Rethrows if the coroutine was resumed with a failure, before any view is touched.
      ResultKt.throwOnFailure($result);
      CountryViewModel viewModel;
      // Holds the passport code; for example "FR" leads to countryRepo.getCountry("FR") being
      // handed to getStats.
      String code;
      // Without a stored passport country no country lookup is made, and getStats is passed null instead.
      this.fragment.getBinding().expandableList.setAdapter(
            new InfoListAdapter(this.selection.getCountry().getStats(
                  (code = (viewModel = (CountryViewModel) this.fragment.countryViewModel.getValue()).visaRepo.getUserPassportCountry()) != null
                        ? viewModel.countryRepo.getCountry(code)
                        : null),
                  CountryFactsAdapterFunction.INSTANCE)
         );
      return Unit.INSTANCE;
   }
}
