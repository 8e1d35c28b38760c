/*
 * Runs AdviceRepository against an in-memory Room database and the Firestore instance. Two advice
 * entries are written to the travel-advice document, and getFreshMivaTec must store only the entry
 * with more than two active sources.
 */
package app.repo

import androidx.room.Room
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import uk.co.dalnovan.cache.Database
import uk.co.dalnovan.model.mivatec.Advice
import uk.co.dalnovan.model.mivatec.Advisory
import uk.co.dalnovan.model.mivatec.MivaTec

/** Travel advice read from the Firestore document into the Room table. */
@RunWith(RobolectricTestRunner::class)
class AdviceRepositoryTest {
    /**
     * Each test instance gets a fresh in-memory database, and tearDown closes it, so no rows carry
     * over between tests.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), Database::class.java).build()
    private val firestore = FirebaseFirestore.getInstance()
    private val repo = AdviceRepository(firestore, db.adviceDao(), null)

    @After
    fun tearDown() = db.close()

    /**
     * The sources argument ends up as advisory.sources_active, which is what the repository
     * filters on.
     */
    private fun advice(code: String, sources: Int) =
        Advice(code, Advisory("Advice for $code", 2.5f, "source", sources, "2026-12-01 10:00:00"), "EU", code)

    @Test
    fun onlyAdviceWithMoreThanTwoSourcesIsStored() = runBlocking {
        firestore.collection("misc").document("travel-advice")
            .set(MivaTec(listOf(advice("FR", 3), advice("ES", 2))))

        repo.getFreshMivaTec()

        // FR, with 3 sources, is stored, while ES, with 2, is not, so the threshold is strictly
        // greater than two.
        assertEquals(3, repo.getAdvice("FR")!!.advisory.sources_active)
        assertNull(repo.getAdvice("ES"))
    }
}
