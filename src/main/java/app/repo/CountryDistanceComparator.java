/*
 * Orders countries by PathKt.distanceDiff between each country's position and a fixed origin,
 * smallest first; every compare recomputes both values.
 */
package app.repo;

import com.google.android.gms.maps.model.LatLng;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import uk.co.dalnovan.model.countries.Country;
import uk.co.dalnovan.model.path.PathKt;

public final class CountryDistanceComparator<T> implements Comparator {
   public final LatLng origin;

   @Override
   public final int compare(Object first,Object second){
      Country country1 = (Country)first;
      Country country2 = (Country)second;
      // Both arguments must be Country objects; anything else throws ClassCastException.
      double distanceDiff1 = PathKt.distanceDiff(country1.getLatLng(), this.origin);
      double distanceDiff2 = PathKt.distanceDiff(country2.getLatLng(), this.origin);
      return ComparisonsKt.compareValues(Double.valueOf(distanceDiff1), Double.valueOf(distanceDiff2));
   }


   public CountryDistanceComparator(LatLng origin) {
      this.origin = origin;
   }
}
