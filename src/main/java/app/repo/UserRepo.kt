/*
 * Keeps the signed-in user's profile in SharedPreferences and mirrors it to Firestore and Firebase
 * Storage. Sign-in or a start-up call to updateFromAuth builds or migrates the cached Profile, and
 * cacheProfile is the single path that writes it. cacheProfile pushes the profile into the
 * LiveData and copies passport, currency, symbol and expert status to separate keys that the
 * getters read back. The Firestore reads and writes all hang off userDocument(), which is null
 * until currentUser holds a user. saveAll uploads only the sections whose prefs flags are set, and
 * only when the user has the BackupData setting on.
 */
package app.repo

import app.location.utils.PrefsHelper
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.adapters.shrinkImage
import app.data.DiscoveryDao
import app.data.PathDao
import viewgroup.logException
import app.trip.share.SharedTrip
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.Gson
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.tasks.await
import uk.co.dalnovan.model.MinifiedUserData
import uk.co.dalnovan.model.MinifiedUserDataKt
import uk.co.dalnovan.model.activity.ActivityPlan
import uk.co.dalnovan.model.path.Path
import uk.co.dalnovan.model.place.Discovery
import uk.co.dalnovan.model.plan.Trip
import uk.co.dalnovan.model.todo.Todo
import uk.co.dalnovan.model.user.Profile
import uk.co.dalnovan.model.user.UserData
import uk.co.dalnovan.model.user.UserNotifications
import uk.co.dalnovan.model.user.paths.DocDiscoveryMini
import uk.co.dalnovan.model.user.paths.DocPathMini

class UserRepo(
    val sharedPrefs: SharedPreferences,
    val storage: FirebaseStorage,
    private val gson: Gson,
    private val pointsSource: DiscoveryDao,
    private val pathsSource: PathDao,
) {
    /**
     * Seeded from the prefs JSON when the repo is built, so observers see the last cached profile
     * before any network call.
     */
    val profile = MutableLiveData<Profile?>(loadCachedProfile())
    val currentUser = MutableLiveData<FirebaseUser?>()
    val points = MutableLiveData<Int>()
    val statusMessage = MutableLiveData<String?>()

    /**
     * Picks one of three cases. With no cached profile and no Firebase user, it writes an
     * anonymous profile. With no cached profile and a Firebase user, it builds a new profile from
     * the account with 0 points. A cached anonymous profile plus a Firebase user migrates that
     * profile to the account. A cached non-anonymous profile is left as it is.
     */
    fun updateFromAuth(auth: FirebaseAuth) {
        currentUser.postValue(auth.currentUser)
        val cachedProfile = loadCachedProfile()
        // The branches below use the user from Firebase.auth. The parameter is only used to
        // post currentUser.
        val auth = Firebase.auth.currentUser
        if (cachedProfile == null && auth == null) {
            setAnonymousProfile()
        } else if (cachedProfile == null && auth != null) {
            cacheProfile(
                Profile(
                    auth.displayName ?: "Anonymous",
                    auth.photoUrl?.toString(),
                    0,
                    null,
                    null,
                    auth.email,
                    false,
                    getPassport(),
                    getCurrency(),
                    getCurrencySymbol(),
                    isExpert(),
                ),
            )
        } else if (cachedProfile != null) {
            // The migration keeps points, bio and nationality. The name is replaced only while it
            // is still "Anonymous", and the picture only while it is null.
            if (auth != null && cachedProfile.anonymous) {
                // Migrate profile from anonymous to auth
                val name =
                    if (cachedProfile.name == "Anonymous") (auth.displayName ?: "Anonymous") else cachedProfile.name
                val pic = if (cachedProfile.profilePicUrl == null) auth.photoUrl?.toString() else cachedProfile.profilePicUrl
                cacheProfile(
                    Profile(
                        name,
                        pic,
                        cachedProfile.points,
                        cachedProfile.bio,
                        cachedProfile.nationality,
                        auth.email,
                        false,
                        getPassport(),
                        getCurrency(),
                        getCurrencySymbol(),
                        isExpert(),
                    ),
                )
            }
        }
        // Date().month is the zero-based month of the year. The -1 default makes the first run
        // reset the monthly usage counters, and after that they reset whenever the stored month
        // differs.
        val month = Date().month
        if (sharedPrefs.getInt("monthLastUsed", -1) != month) {
            PrefsHelper.accessor.putValue(sharedPrefs, "usedTravelTips", 0)
            PrefsHelper.accessor.putValue(sharedPrefs, "usedTranslations", 0)
            PrefsHelper.accessor.putValue(sharedPrefs, "monthLastUsed", month)
        }
    }

    /**
     * Exchanges a Google ID token for a Firebase credential, signs in, then refreshes the profile
     * through updateFromAuth. Returns the current Firebase user, or null when anything in the
     * chain throws.
     */
    suspend fun signIn(
        idToken: String,
    ) = try {
        val auth = Firebase.auth
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        responseOrNull {
            auth.signInWithCredential(credential).await()
        }
        updateFromAuth(auth)
        auth.currentUser
    } catch (e: Exception) {
        logException(e)
        null
    }

    /**
     * Stores expert as false whatever the prefs held, and cacheProfile then writes that false back
     * to the isExpert key.
     */
    fun setAnonymousProfile() = cacheProfile(
        Profile(
            "Anonymous",
            null,
            0,
            null,
            null,
            null,
            true,
            getPassport(),
            getCurrency(),
            getCurrencySymbol(),
            false,
        ),
    )

    /**
     * Recomputes points from local data rather than adding to them. The total is the discovery
     * count, plus every path's pointsEarned, plus one per completed setup flag. For example, 5
     * discoveries, paths worth 3 and 4, and two flags set give 5 + 7 + 2 = 14.
     */
    suspend fun syncPoints() {
        val discoveriesPoints = pointsSource.countDiscoveries() ?: 0
        val pathPoints = pathsSource.getPaths().sumOf { it.pointsEarned }
        val profile = profile.value
        // One bonus point for each completed setup step
        profile?.points = discoveriesPoints + pathPoints + listOf(
            sharedPrefs.getBoolean("manuallyAddedCountries", false).takeIf { it },
            (sharedPrefs.getString("UserPassport", null) != null).takeIf { it },
            sharedPrefs.getBoolean("giveLocationPermissions", false).takeIf { it },
        ).filterNotNull().size
        // Nothing is saved when no profile is loaded.
        profile?.let(::cacheProfile)
    }

    /**
     * Returns null when no profile is loaded, so the token is then dropped.
     */
    fun updateFcmToken(token: String) = profile.value?.let {
        it.fcmToken = token
        cacheProfile(it)
        Log.d("devD", "updateFcmToken")
    }

    /**
     * Rechecks the expert status at most once a day, and only for users who are experts locally.
     * The check time is stored before the fetch, so a failed fetch still waits a full day before
     * the next try. A check time of 0 (never checked) always counts as expired.
     */
    suspend fun checkIfStillExpert() {
        if (!isExpert()) {
            return
        }
        val lastCheck = sharedPrefs.getLong("lastExpertCheck", 0)
        val expired = lastCheck +
                TimeUnit.DAYS.toMillis(1) +
                TimeUnit.HOURS.toMillis(0) < System.currentTimeMillis()
        if (expired) {
            PrefsHelper.accessor.putValue(sharedPrefs, "lastExpertCheck", Date().time)
        } else {
            return
        }
        val data = responseOrNull {
            userDocument()?.get()?.await()
        }?.takeIf { it.exists() }?.data
            ?: return
        // The Firestore map is turned into JSON and back so that Gson can build a Profile from it.
        val profile = gson.fromJson(
            gson.toJson(data["profile"]),
            Profile::class.java
        )
        setExpert(profile.expert)
    }

    /**
     * Setting the LiveData directly means this must run on the main thread. The separate passport,
     * currency and expert keys are what getPassport, getCurrency, getCurrencySymbol and isExpert
     * read.
     */
    fun cacheProfile(profile: Profile) {
        this.profile.value = profile
        PrefsHelper.accessor.putValue(sharedPrefs, 
            "userProfile",
            gson.toJson(profile).toString(),
        )
        PrefsHelper.accessor.putValue(sharedPrefs, 
            "UserPassport", profile.passport
        )
        PrefsHelper.accessor.putValue(sharedPrefs, 
            "UserCurrency", profile.currency
        )
        PrefsHelper.accessor.putValue(sharedPrefs, 
            "UserCurrencySymbol", profile.currencySymbol
        )
        // Marks the profile as changed, for whatever code reads the updateProfile key.
        PrefsHelper.accessor.putValue(sharedPrefs, "updateProfile", true)
        PrefsHelper.accessor.putValue(sharedPrefs, "isExpert", profile.expert)
    }

    /**
     * Null when no profile has been cached yet.
     */
    fun loadCachedProfile(): Profile? = sharedPrefs.getString("userProfile", null)?.let {
        gson.fromJson(it, Profile::class.java)
    }

    fun getPassport() = sharedPrefs.getString("UserPassport", null)

    /**
     * Defaults to USD and "$" until a profile supplies other values.
     */
    fun getCurrency() = sharedPrefs.getString("UserCurrency", "USD")

    fun getCurrencySymbol() = sharedPrefs.getString("UserCurrencySymbol", "$")

    /**
     * Only the points LiveData takes newPoints. profile.points is rebuilt from the data sources by
     * syncPoints.
     */
    suspend fun updatePoints(newPoints: Int) {
        points.value = newPoints
        syncPoints()
    }

    /**
     * Deletes the active-trip document of the signed-in user and, when given, the one keyed by
     * uid2. Nothing happens while no user is signed in.
     */
    fun deleteActiveTrip(uid2: String?) {
        currentUser.value?.uid?.let { uid ->
            addFailureLogger {
                FirebaseFirestore
                    .getInstance()
                    .collection("active-trips")
                    .document(uid)
                    .delete()
            }
            if (uid2 != null) {
                addFailureLogger {
                    FirebaseFirestore
                        .getInstance()
                        .collection("active-trips")
                        .document(uid2)
                        .delete()
                }
            }
        }
    }

    /**
     * Each activity document is converted through a Gson JSON round trip. The result is an empty
     * list when the query yields null.
     */
    suspend fun getActivities() = responseOrNull {
        userDocument()!!.collection("activities").get().await()
    }?.map {
        gson.fromJson(gson.toJson(it.data), ActivityPlan::class.java)
    } ?: listOf()

    /**
     * Returns null unless a user is signed in and their document exists. Each sub-collection is
     * then fetched in turn before UserData is assembled.
     */
    suspend fun getData(): UserData? {
        Log.d("devD", "getData: user id: ${currentUser.value?.uid}")
        return currentUser.value
            ?.takeIf { it.uid != null }
            ?.run {
                responseOrNull {
                    userDocument()!!.get().await()
                }?.takeIf { it.exists() }
                    ?.data?.run {
                        val profile = gson.fromJson(
                            gson.toJson(this["profile"]),
                            Profile::class.java
                        )
                        UserData(
                            profile,
                            getDiscoveries(),
                            getPaths(),
                            getTrips(),
                            getActivities(),
                            getTodos(),
                        )
                    }
            }
    }

    /**
     * Each stored document packs many discoveries, and flatMap joins the unpacked lists into one.
     */
    suspend fun getDiscoveries() = responseOrNull {
        userDocument()!!.collection("discoveries").get().await()
    }
        ?.toObjects(DocDiscoveryMini::class.java)
        ?.flatMap {
            MinifiedUserDataKt.maximiseDiscoveries(it.discoveries)
        } ?: listOf()

    suspend fun getPaths() = responseOrNull {
        userDocument()!!.collection("paths").get().await()
    }
        ?.toObjects(DocPathMini::class.java)
        ?.flatMap {
            MinifiedUserDataKt.maximisePath(it.paths)
        } ?: listOf()

    /**
     * Returns the raw field map of the shared entry, or null when it can't be read.
     */
    suspend fun getSharedTrip(id: String) = responseOrNull {
        FirebaseFirestore.getInstance().collection("shared")
            .document(id).get().await()
    }?.data

    /**
     * The id depends on both the trip id and the hash of the user's uid. For example, id 7 and
     * hash 20000 give 7 * 20000 / 10000 = 14, so the id is "14". Returns null with no trip or no
     * signed-in user.
     */
    fun tripShareId(trip: Trip?) = trip?.run {
        val hash = currentUser.value?.uid?.hashCode() ?: return@run null
        (id * hash / 10000).toString()
    }

    suspend fun getTodos() = responseOrNull {
        userDocument()!!.collection("todos").document("0")
            .get().await()
    }?.data?.get("todos")
        ?.run {
            val json = gson.toJson(this)
            gson.fromJson(json, Array<Todo>::class.java).toList()
        } ?: listOf()

    /**
     * The list of document maps is converted to Trip objects in one Gson round trip.
     */
    suspend fun getTrips() = responseOrNull {
        userDocument()!!
            .collection("trips")
            .get().await()
            .documents
            .map { it.data }
    }?.run {
        gson.fromJson(gson.toJson(this), Array<Trip>::class.java).toList()
    } ?: listOf()

    /**
     * Null while currentUser is empty, and the `!!` uses elsewhere in this class depend on this
     * being non-null. The document is keyed by the user's uid.
     */
    fun userDocument() = currentUser.value?.let {
        FirebaseFirestore.getInstance()
            .collection("users")
            .document(it.uid)
    }

    /** Written from MapViewModel's call: stores the time on the signed-in user's document. */
    fun updateLastActive(time: Long) = userDocument()?.update("lastActive", time)

    /**
     * Returns false only when no user is signed in. Each data section is uploaded only when its
     * flag, read through readAndClearBoolean, is set and the BackupData setting is on.
     */
    suspend fun saveAll(
        discoveries: List<Discovery>,
        trips: List<Trip>,
        paths: List<Path>,
        activity: List<ActivityPlan>,
        todos: List<Todo>,
    ): Boolean {
        if (userDocument() == null) {
            return false
        }
        if (PrefsHelper.accessor.readAndClearBoolean(sharedPrefs, "updatePaths")) {
            // Minified paths arrive as chunks. They are skipped when the first chunk is empty, and
            // each chunk is sent with its index.
            MinifiedUserDataKt.minifyPaths(paths)
                .takeIf {
                    it.isNotEmpty() && it[0].isNotEmpty() && userDocument() != null &&
                            sharedPrefs.getBoolean("BackupData", false)
                }
                ?.forEachIndexed { index, pathMini ->
                    addFailureLogger(SetPathsCall(this, index, pathMini))
                }
        }
        if (PrefsHelper.accessor.readAndClearBoolean(sharedPrefs, "updateDiscoveries")) {
            // Here the emptiness check is on the original discoveries list, not on the chunks.
            MinifiedUserDataKt.minifyDiscoveries(discoveries)
                .takeIf {
                    discoveries.isNotEmpty() && userDocument() != null &&
                            sharedPrefs.getBoolean("BackupData", false)
                }
                ?.forEachIndexed { index, discoveries ->
                    addFailureLogger(SetDiscoveriesCall(this, index, discoveries))
                }
        }
        if (PrefsHelper.accessor.readAndClearBoolean(sharedPrefs, "updateTrips")) {
            saveTrips(trips)
        }
        if (PrefsHelper.accessor.readAndClearBoolean(sharedPrefs, "updateActivities")) {
            activity
                .takeIf {
                    it.isNotEmpty() && userDocument() != null &&
                            sharedPrefs.getBoolean("BackupData", false)
                }
                ?.forEach {
                    if (userDocument() != null && sharedPrefs.getBoolean("BackupData", false)) {
                        addFailureLogger(SetActivityCall(this, it))
                    }
                }
        }
        if (PrefsHelper.accessor.readAndClearBoolean(sharedPrefs, "updateTodos")) {
            val list = todos
            if (list.isNotEmpty() && userDocument() != null && sharedPrefs.getBoolean("BackupData", false)) {
                addFailureLogger(SaveTodosAction(this, list))
            }
        }
        // The profile is saved whatever the flags and the BackupData setting are. After that the
        // backup time is recorded.
        saveProfile(profile.value)
        PrefsHelper.accessor.putValue(sharedPrefs, "LastBackedUp", System.currentTimeMillis())
        return true
    }

    /**
     * Returns Unit when trips were sent, and null when the list is empty, no user is signed in or
     * backup is off.
     */
    suspend fun saveTrips(trips: List<Trip>): Unit? {
        if (trips.isNotEmpty() && userDocument() != null && sharedPrefs.getBoolean("BackupData", false)) {
            trips.forEach {
                saveTrip(it)
            }
            return Unit
        }
        return null
    }

    /**
     * Uploads each image, shrunk through shrinkImage with 1000, under a random UUID in the user's
     * storage folder, then collects its download URL. Failed uploads are dropped, so the result
     * can be shorter than the input.
     */
    suspend fun savePhotos(uri: List<Uri>): List<Uri> {
        statusMessage.value = "Saving photos..."
        // With no user signed in, this returns an empty list and the status stays "Saving
        // photos...".
        val uid = currentUser.value?.uid ?: return listOf()
        val storageRef = storage.reference.child("users/$uid")
        return uri.mapNotNull {
            val res = responseOrNull {
                storageRef.child(UUID.randomUUID().toString())
                    .putBytes(shrinkImage(it, 1000)).await()
            }
            res?.let { snapshot ->
                val url = responseOrNull {
                    snapshot.storage.downloadUrl.await()
                }
                Log.d("devD", "savePhotos: $url")
                url
            }
        }
            .also {
                // Failure is reported only when every upload failed. A partial failure still
                // reports success.
                statusMessage.value =
                    if (it.isEmpty() && uri.isNotEmpty()) "Failed to save photos" else "Photos saved successfully!"
            }
    }

    /**
     * Falls back to the cached profile when none is passed. If the existence check returns null,
     * the code takes the set branch and writes a new MinifiedUserData document.
     */
    suspend fun saveProfile(
        profile: Profile?,
    ) = userDocument()?.run {
        val p = profile ?: loadCachedProfile()
        if (responseOrNull { get().await() }?.exists() == true) {
            update("profile", p)
        } else {
            set(
                MinifiedUserData(
                    p,
                )
            )
        }
    }

    /**
     * Writes the trip under its id. When a shared entry exists under the trip's share id, it is
     * rewritten with the new trip data. Each share flag counts only when its stored value is
     * exactly true.
     */
    suspend fun saveTrip(trip: Trip?): Unit? {
        if (userDocument() != null && sharedPrefs.getBoolean("BackupData", false) && trip != null) {
            addFailureLogger {
                userDocument()!!.collection("trips")
                    .document(trip.id.toString()).set(trip)
            }
            tripShareId(trip)?.let { id ->
                getSharedTrip(id)?.let { map ->
                    SharedTrip(
                        id,
                        trip,
                        map["shareDates"] == true,
                        map["shareProgress"] == true
                    )
                }?.let {
                    addFailureLogger(SaveSharedTripAction(it))
                }
            }
            return Unit
        }
        return null
    }

    /**
     * The prefs key is written even when no profile is loaded.
     */
    fun setExpert(isExpert: Boolean) {
        PrefsHelper.accessor.putValue(sharedPrefs, "isExpert", isExpert)
        profile.value?.let {
            it.expert = isExpert
            cacheProfile(it)
        }
    }

    /**
     * Always returns Unit. The dotted field path sets one nested flag in the notifications map.
     */
    fun updateNotificationPrompt(promptToUpdate: UserNotifications.PROMPT): Any {
        profile.value?.let { profile ->
            // The abandoned basket prompt only applies to non-experts whose expert status is -1
            if (promptToUpdate == UserNotifications.PROMPT.sendAbandonedBasket) {
                if (profile.expert || profile.expertStatus != -1) {
                    return Unit
                }
            }
            userDocument()
                ?.update("notifications.${promptToUpdate.name}", true)
        }
        return Unit
    }

    /**
     * Returns true when the upload succeeded and the profile was cached with the new URL, false
     * when the upload failed, and null with no profile.
     */
    suspend fun setProfilePic(uri: Uri) = profile.value
        ?.let { profile ->
            savePhotos(listOf(uri))
                .firstOrNull()
                ?.let {
                    profile.profilePicUrl = it.toString()
                    cacheProfile(profile)
                } != null
        }

    /**
     * The value cacheProfile and setExpert store. It is false until one of them runs.
     */
    fun isExpert() = sharedPrefs.getBoolean("isExpert", false)
}
