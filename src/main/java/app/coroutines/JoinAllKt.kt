/*
 * Suspends until each given job completes, joining them one by one in order.
 */
package app.coroutines

import kotlinx.coroutines.Job

suspend fun joinAll(jobs: Collection<Job>) {
    jobs.forEach { it.join() }
}
