/*
 * Tests UserRepo.signIn with a hand-built Google ID token. An anonymous profile is cached with 12
 * points and then signIn is called. The cached profile must then carry the token's name and email,
 * keep its points and no longer be anonymous. tearDown signs out of FirebaseAuth so the next test
 * starts signed out, then closes the in-memory database.
 */
package app.repo

import android.content.Context
import android.util.Base64
import androidx.room.Room
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import uk.co.dalnovan.cache.Database

/** Signing in through UserRepo with the ID token that Google sign-in hands over. */
@RunWith(RobolectricTestRunner::class)
class UserRepoTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, Database::class.java).build()
    private val prefs = context.getSharedPreferences("PREFS", Context.MODE_PRIVATE)
    private val repo = UserRepo(prefs, FirebaseStorage.getInstance(), Gson(), db.discoveryDao(), db.pathDao())

    @After
    fun tearDown() {
        FirebaseAuth.getInstance().signOut()
        db.close()
    }

    /**
     * Three dot-separated parts. The middle one holds the claims JSON, base64url-encoded without
     * padding or line breaks, and the last part is not a real signature.
     */
    private fun googleIdToken(claims: String) = "e30." +
        Base64.encodeToString(claims.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP) + ".sig"

    @Test
    fun signingInTurnsTheAnonymousProfileIntoTheAccountsKeepingItsPoints() = runBlocking {
        repo.setAnonymousProfile()
        // Caches the profile with 12 points, the value expected to survive sign-in.
        repo.cacheProfile(repo.profile.value!!.apply { points = 12 })

        // The sub, name and email claims are what the assertions below expect as uid, name and
        // email.
        val user = repo.signIn(googleIdToken("""{"sub":"u1","name":"Ada","email":"ada@example.com"}"""))

        assertEquals("u1", user!!.uid)
        val profile = repo.loadCachedProfile()!!
        assertEquals("Ada", profile.name)
        assertEquals("ada@example.com", profile.email)
        assertEquals(12, profile.points)
        assertFalse(profile.anonymous)
    }
}
