/*
 * Exposes the one inject() call that HiltCountryFactsFragment makes on its generated component at
 * first attach.
 */
package app.country.ui;

public interface CountryFactsInjector {
    void inject();
}
