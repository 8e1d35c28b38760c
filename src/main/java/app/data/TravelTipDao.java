/*
 * Declares the TravelTip storage operations as suspend-style methods: each takes a Continuation
 * and returns Object, either the result or a suspension marker.
 */
package app.data;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import uk.co.dalnovan.model.traveltip.TravelTip;

public interface TravelTipDao {
  public Object upsertTravelTips(List<TravelTip> tips, Continuation<? super Unit> $completion);

  public Object findTravelTipByPlace(String place, Continuation<? super TravelTip> $completion);

  public Object findTravelTipByQuestion(String question, Continuation<? super TravelTip> $completion);
}
