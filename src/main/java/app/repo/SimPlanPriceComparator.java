/*
 * Sorts SimPlan objects by ascending price; compareValues puts a null price before any non-null
 * price.
 */
package app.repo;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import uk.co.dalnovan.model.airalo.SimPlan;

public final class SimPlanPriceComparator<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      return ComparisonsKt.compareValues(((SimPlan)a).getPrice(),
              ((SimPlan)b).getPrice());
   }
}
