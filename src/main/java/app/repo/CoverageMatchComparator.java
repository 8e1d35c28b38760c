/*
 * Ranks SimPlan objects by how much of a wanted list of coverage names each one covers, for use
 * when sorting plans. Comparing has side effects: both plans get their match set and their
 * coverages trimmed. A later compare of the same plan leaves both unchanged, because the trimmed
 * names are exactly the matched ones.
 */
package app.repo;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import uk.co.dalnovan.model.airalo.Coverage;
import uk.co.dalnovan.model.airalo.SimPlan;

public final class CoverageMatchComparator<T> implements Comparator {

   public final List wanted;

   // Orders plans by descending match, the share of wanted names a plan covers; each plan's
   // match is updated and its coverages are cut down to the matching ones on the way.
   @Override
   public final int compare(Object first, Object second) {
      SimPlan simPlan1 = (SimPlan)second;
      Iterable coverages1 = simPlan1.getCoverages();
      ArrayList names1 = new ArrayList(CollectionsKt.collectionSizeOrDefault(coverages1, 10));
      for (Coverage coverage : (Iterable<Coverage>) coverages1) {
         names1.add(coverage.getName());
      }
      // intersect yields a set, so a name listed twice in a plan's coverages counts once. Example:
      // wanted [A, B, C, D] and coverages A, C, X give matched {A, C} and match 2/4 = 0.5.
      Set matched1 = CollectionsKt.intersect(names1, CollectionsKt.toSet(this.wanted));
      // With an empty wanted list the division is 0.0/0, so match becomes NaN.
      simPlan1.setMatch((double) matched1.size() / this.wanted.size());
      ArrayList kept1 = new ArrayList();
      for (Coverage coverage : (Iterable<Coverage>) simPlan1.getCoverages()) {
         if (matched1.contains(coverage.getName())) {
            kept1.add(coverage);
         }
      }
      simPlan1.setCoverages(kept1);
      Double returnValue1 = simPlan1.getMatch();

      SimPlan simPlan2 = (SimPlan)first;
      Iterable coverages2 = simPlan2.getCoverages();
      ArrayList names2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(coverages2, 10));
      for (Coverage coverage : (Iterable<Coverage>) coverages2) {
         names2.add(coverage.getName());
      }
      Set matched2 = CollectionsKt.intersect(names2, CollectionsKt.toSet(this.wanted));
      simPlan2.setMatch((double) matched2.size() / this.wanted.size());
      ArrayList kept2 = new ArrayList();
      for (Coverage coverage : (Iterable<Coverage>) simPlan2.getCoverages()) {
         if (matched2.contains(coverage.getName())) {
            kept2.add(coverage);
         }
      }
      simPlan2.setCoverages(kept2);
      // Passing the second plan's match first is what makes the order descending.
      return ComparisonsKt.compareValues(returnValue1, simPlan2.getMatch());
   }

   public CoverageMatchComparator(List wanted) {
      this.wanted = wanted;
   }
}
