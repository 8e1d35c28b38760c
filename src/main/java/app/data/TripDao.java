/*
 * Declares the Trip storage operations. Most are suspend-style methods that take a Continuation
 * and return Object, while observeAllTrips and observeTripByDate return LiveData that callers can
 * watch for changes. Trips can be looked up by id or by Date, and can be deleted one at a time, by
 * Date key, or all at once.
 */
package app.data;

import androidx.lifecycle.LiveData;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import uk.co.dalnovan.model.plan.Trip;

public interface TripDao {
  public Object insertTrips(List<? extends Trip> plan, Continuation<? super Unit> $completion);

  public Object getAllTrips(Continuation<? super List<? extends Trip>> $completion);

  public LiveData<List<Trip>> observeAllTrips();

  public Object getTripById(long id, Continuation<? super Trip> $completion);

  public LiveData<Trip> observeTripByDate(Date date);

  public Object getTripByDate(Date date, Continuation<? super Trip> $completion);

  public Object insertTrip(Trip trip, Continuation<? super Unit> $completion);

  public Object updateTrip(Trip trip, Continuation<? super Unit> $completion);

  public Object deleteTrip(Trip trip, Continuation<? super Unit> $completion);

  /**
   * Unlike deleteTrip, which takes a whole Trip, this one is keyed by a Date, and its Continuation
   * carries a Trip rather than Unit.
   */
  public Object deleteTripByDate(Date key, Continuation<? super Trip> $completion);

  public Object deleteAllTrips(Continuation<? super Unit> $completion);

  public Object clearTrips(Continuation<? super Unit> $completion);
}
