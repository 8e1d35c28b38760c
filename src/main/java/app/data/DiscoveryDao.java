/*
 * Declares the data access operations for stored Discovery records, written in the shape a Kotlin
 * suspend function has when called from Java. Each one-shot query takes a Continuation that
 * receives its result, and it returns Object. The two observe methods instead return LiveData that
 * emits the current list as it changes. Callers can read, filter by title, type, city, area,
 * timestamp or id list, count, insert, delete and clear discoveries.
 */
package app.data;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import uk.co.dalnovan.model.place.Discovery;
import uk.co.dalnovan.model.place.DiscoveryType;

public interface DiscoveryDao {

    LiveData<List<Discovery>> observeDiscoveries();

    Object getDiscoveries(Continuation<? super List<Discovery>> continuation);

    Object clearDiscoveries(Continuation<? super Unit> continuation);

    Object findDiscovery(String title, Continuation<? super Discovery> continuation);

    Object insertDiscovery(Discovery discovery, Continuation<? super Unit> continuation);

    Object findDiscoveriesByName(String title, Continuation<? super List<Discovery>> continuation);

    Object deleteDiscovery(Discovery discovery, Continuation<? super Unit> continuation);

    Object getDiscoveriesByType(DiscoveryType type, Continuation<? super List<Discovery>> continuation);

    LiveData<List<Discovery>> observeDiscoveriesByType(DiscoveryType type);

    Object findDiscoveriesByCity(String city, Continuation<? super List<Discovery>> continuation);

    /**
     * The area filter receives only a latitude range, passed as long values; there are no
     * longitude bounds.
     */
    Object getDiscoveriesInArea(long minLat, long maxLat, Continuation<? super List<Discovery>> continuation);

    Object getDiscoveriesSince(long since, Continuation<? super List<Discovery>> continuation);

    Object countDiscoveries(Continuation<? super Integer> continuation);

    Object getDiscoveriesByTypeAndCity(DiscoveryType type, String city, Continuation<? super List<Discovery>> continuation);

    Object getDiscoveriesByIds(java.util.List<String> ids, Continuation<? super List<Discovery>> continuation);
}
