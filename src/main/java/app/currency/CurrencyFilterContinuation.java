/*
 * Recomputes the currency list that the selection screen shows for a filter text. With non-empty
 * text it keeps the matching items of the view model's currencyList; with null or empty text it
 * takes the whole list. In both cases it publishes the result to currencyLiveData, sorted by name.
 * Each run is created and executed synchronously through invoke and contains no suspension points.
 */
package app.currency;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;


import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import uk.co.dalnovan.model.countries.Currency;
import uk.co.dalnovan.ui.profile.currency.SelectCurrencyViewModel;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "uk.co.dalnovan.ui.profile.currency.SelectCurrencyViewModel$filterCurrencies$1", f = "SelectCurrencyViewModel.kt", l = {}, m = "invokeSuspend")
public final class CurrencyFilterContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CharSequence filter;
    public final SelectCurrencyViewModel viewModel;

    public CurrencyFilterContinuation(CharSequence charSequence, SelectCurrencyViewModel selectCurrencyViewModel, Continuation<? super CurrencyFilterContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.filter = charSequence;
        this.viewModel = selectCurrencyViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CurrencyFilterContinuation(this.filter, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is built on each call, so filter and viewModel are fixed at
        // construction and no state carries over between runs.
        CurrencyFilterContinuation continuation = (CurrencyFilterContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming value is a failed Result; otherwise the value is ignored.
        ResultKt.throwOnFailure(obj);
        CharSequence charSequence = this.filter;
        Collection collection;
        if (charSequence != null && charSequence.length() > 0) {
            Iterable currencyList = this.viewModel.currencyList;
            if (currencyList != null) {
                CharSequence charSequence2 = this.filter;
                collection = new ArrayList();
                for (Object obj2 : currencyList) {
                    // Name and id matching ignore case, so the filter "eu" keeps a currency with
                    // id EUR. The symbol test uses equality, so the symbol must match exactly.
                    Currency currency = (Currency) obj2;
                    // Keep currencies whose name or id contains the filter, or whose symbol equals it
                    if (StringsKt.contains(currency.getName(), charSequence2, true)
                            || StringsKt.contains(currency.getId(), charSequence2, true)
                            || StringsKt.contains(currency.getName(), charSequence2, true)
                            || Intrinsics.areEqual(currency.getSymbol(), charSequence2)) {
                        collection.add(obj2);
                    }
                }
            } else {
                // With no source list there is nothing to publish, and the null check below leaves
                // the LiveData unchanged.
                collection = null;
            }
        } else {
            collection = this.viewModel.currencyList;
        }
        if (collection != null) {
            // sortedWith returns a new list, so the LiveData never receives currencyList itself,
            // even when the filter is empty.
            this.viewModel.currencyLiveData.setValue(CollectionsKt.sortedWith(collection, new CurrencyNameComparator<>()));
        }
        return Unit.INSTANCE;
    }
}
