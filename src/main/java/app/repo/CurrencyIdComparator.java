/*
 * Sorts Currency objects by ascending id using compareValues, which places a null id before any
 * non-null one and treats two nulls as equal.
 */
package app.repo;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import uk.co.dalnovan.model.countries.Currency;

public final class CurrencyIdComparator<T> implements Comparator {

   @Override
   public final int compare(Object first, Object second){
      Currency currency1 = (Currency)first;
      Currency currency2 = (Currency)second;
      return ComparisonsKt.compareValues(currency1.getId(), currency2.getId());
   }
}
