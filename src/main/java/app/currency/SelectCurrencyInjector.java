/*
 * Cast target for the generated component; initializeCurrencies runs once, at first attach.
 */
package app.currency;

public interface SelectCurrencyInjector {
  void initializeCurrencies();
}
