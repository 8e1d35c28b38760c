/*
 * Declares the visa storage operations. The Continuation parameter and Object return are how
 * Kotlin suspend functions look from Java, while observeAllVisas returns a Flow of visa lists.
 */
package app.data;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import uk.co.dalnovan.model.visa.Visa;

public interface VisaDao {
  Object insertVisas(List<Visa> visas, Continuation<? super Unit> $completion);

  Object deleteAllVisas(Continuation<? super Unit> $completion);

  Object getAllVisas(Continuation<? super List<Visa>> $completion);

  Flow<List<Visa>> observeAllVisas();

  Object findVisaByName(String name, Continuation<? super Visa> $completion);
}
