/*
 * Declares storage operations for NearbyLandmark records as Kotlin suspend functions seen from
 * Java, each taking a Continuation. It also offers a LiveData stream for observing the stored
 * list. Landmarks can be inserted in bulk, replaced, cleared, updated, and looked up by page id or
 * city.
 */
package app.data;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import uk.co.dalnovan.model.wikiPage.NearbyLandmark;

public interface NearbyLandmarkDao {
    Object insertLandmarks(List<NearbyLandmark> landmarks, Continuation<? super Unit> continuation);

    Object getLandmarks(Continuation<? super List<NearbyLandmark>> continuation);

    LiveData<List<NearbyLandmark>> observeLandmarks();

    Object clearLandmarks(Continuation<? super Unit> continuation);

    Object replaceLandmarks(List<NearbyLandmark> landmarks, Continuation<? super Unit> continuation);

    Object getLandmarkById(long pageId, Continuation<? super NearbyLandmark> continuation);

    Object getLandmarksByCity(String city, Continuation<? super List<NearbyLandmark>> continuation);

    Object update(NearbyLandmark landmark, Continuation<? super Unit> continuation);
}
