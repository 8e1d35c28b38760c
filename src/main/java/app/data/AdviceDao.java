/*
 * Declares data access for Advice records: one-shot reads and an insert that Kotlin callers use as
 * suspend calls through the Continuation parameter, plus a Flow for observing the whole list.
 */
package app.data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

import uk.co.dalnovan.model.mivatec.Advice;

public interface AdviceDao {
    Object getAllAdvice(Continuation<? super List<Advice>> continuation);

    Flow<List<Advice>> observeAllAdvice();

    Object getAdviceByKey(String key, Continuation<? super Advice> continuation);

    Object insertAdvice(Advice advice, Continuation<? super Unit> continuation);
}
