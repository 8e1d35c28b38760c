package app.coroutines

/**
 * Joins in iteration order and returns once every job has completed; an empty collection returns
 * at once.
 */
suspend fun joinAll(jobs: Collection<CoroutineJob>) {
    jobs.forEach { it.join() }
}
