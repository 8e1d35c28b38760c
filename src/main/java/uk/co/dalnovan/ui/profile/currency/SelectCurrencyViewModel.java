/*
 * Builds the list of currencies a user can choose from and exposes it as LiveData. The constructor
 * reads the country list once, keeps only countries whose currency has a stored exchange rate in
 * the money repository's preferences, and collects their currencies. It then drops repeated ids,
 * keeping the first one seen, and sorts the result by id. currencyList keeps that full set.
 * filterCurrencies starts a CurrencyFilterContinuation in the view model's coroutine scope,
 * passing it the filter text and this view model.
 */
package uk.co.dalnovan.ui.profile.currency;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.currency.CurrencyFilterContinuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.repo.CountryRepo;
import app.repo.MoneyRepo;

import uk.co.dalnovan.model.countries.Country;
import uk.co.dalnovan.model.countries.Currency;

public final class SelectCurrencyViewModel extends ViewModel {
    /**
     * Its preferences hold the exchange rates, keyed by currency id. The constructor reads them
     * here.
     */
    public final MoneyRepo moneyRepository;
    /**
     * This is the full, unfiltered and id-sorted list. It stays null if the countries were not
     * loaded when the view model was built.
     */
    public final List<Currency> currencyList;
    public final MutableLiveData<List<Currency>> currencyLiveData;
    public final MutableLiveData<List<Currency>> visibleCurrencies;

    public SelectCurrencyViewModel(CountryRepo countryRepo, MoneyRepo moneyRepo) {
        this.moneyRepository = moneyRepo;
        // This is a one-time read of the LiveData's current value. If the countries have not
        // loaded yet, the list stays null, and later updates are never picked up, because nothing
        // observes the LiveData.
        List<Country> countryList = countryRepo.getCountries().getValue();
        if (countryList != null) {
            // Keep only countries whose currency has a stored exchange rate
            ArrayList<Country> ratedCountries = new ArrayList<>();
            for (Country country : countryList) {
                boolean hasRate = false;
                if (country.getCurrency() != null) {
                    String id = country.getCurrency().getId();
                    // -1.0f is the absent marker. A currency counts as rated only when getFloat
                    // returns something else, so a rate stored as exactly -1.0 is treated as
                    // missing too.
                    hasRate = this.moneyRepository.getPrefs().getFloat(id, -1.0f) != -1.0f;
                }
                if (hasRate) {
                    ratedCountries.add(country);
                }
            }
            ArrayList<Currency> currencies = new ArrayList<>();
            for (Country country : ratedCountries) {
                Currency currency = country.getCurrency();
                if (currency != null) {
                    currencies.add(currency);
                }
            }
            // One entry per currency id
            HashSet<String> seenIds = new HashSet<>();
            ArrayList<Currency> distinctCurrencies = new ArrayList<>();
            for (Currency currency : currencies) {
                // HashSet.add returns false for an id already seen. For example, if three
                // countries share one currency id, only the first country's Currency object is
                // kept.
                if (seenIds.add(currency.getId())) {
                    distinctCurrencies.add(currency);
                }
            }
            // sortedWith returns a new list ordered by id.
            this.currencyList = CollectionsKt.sortedWith(distinctCurrencies, new CurrencyIdComparator<Currency>());
        } else {
            // With no countries, the LiveData below starts out holding null rather than an empty
            // list.
            this.currencyList = null;
        }
        this.currencyLiveData = new MutableLiveData<>(this.currencyList);
        // Both fields refer to the same LiveData instance, so a value set through either one
        // reaches observers of both.
        this.visibleCurrencies = this.currencyLiveData;
    }

    /**
     * Shows the currencies whose name or id contains the filter (ignoring case) or whose symbol
     * equals it, sorted by name; an empty filter shows them all. Written from its callers:
     * SelectCurrencyFragment calls it and CurrencyFilterContinuation is its body.
     */
    public final Job filterCurrencies(CharSequence filter) {
        // Every call launches a new job in viewModelScope, and that job is cancelled when the view
        // model is cleared. Earlier jobs are not cancelled here, but the returned Job lets the
        // caller cancel one.
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new CurrencyFilterContinuation(filter, this, null));
    }
}
