/*
 * Fetches the travel-advice document from Firestore and saves each advice entry backed by more
 * than two active sources.
 */
package app.repo

import kotlinx.coroutines.tasks.await
import uk.co.dalnovan.model.mivatec.MivaTec

/**
 * A missing document or a null advice list stops the chain, so nothing is inserted.
 */
suspend fun AdviceRepository.getFreshMivaTec() = firestore.collection("misc")
    .document("travel-advice")
    .get().await()
    .toObject(MivaTec::class.java)?.advice
    ?.filter { it.advisory.sources_active > 2 }
    ?.forEach { adviceSource.insertAdvice(it) }
