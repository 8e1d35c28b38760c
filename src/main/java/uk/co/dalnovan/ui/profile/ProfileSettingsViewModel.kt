package uk.co.dalnovan.ui.profile

import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch
import app.repo.ActivityRepo
import app.repo.LocationRepo
import app.repo.MoneyRepo
import app.repo.PathRepo
import app.repo.TodoRepo
import app.repo.TripRepository
import app.repo.AuthStateListener
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import app.repo.UserRepo
import app.repo.VisaRepo
import uk.co.dalnovan.model.user.UserData
import app.location.utils.PrefsHelper

class ProfileSettingsViewModel(
    val userRepo: UserRepo,
    private val pathRepo: PathRepo,
    private val locationRepo: LocationRepo,
    val prefs: SharedPreferences,
    val visaRepo: VisaRepo,
    val moneyRepo: MoneyRepo,
    private val tripRepo: TripRepository,
    private val activityRepo: ActivityRepo,
    private val todoRepo: TodoRepo
) : ViewModel() {

    val currentUser = userRepo.currentUser
    /**
     * Set to true and back to false by showLoading around a suspended call.
     */
    val loading = MutableLiveData<Boolean>(false)

    private companion object {
        // Held in the companion so it outlives one view model instance, which lets signOut remove
        // the listener it added earlier.
        var authListener: AuthStateListener? = null
    }

    fun isBackupEnabled() = prefs.getBoolean("BackupData", false)
    fun hasUserData() = currentUser.value != null
    fun getLastBackedUpText(): String {
        // -1 marks that no backup time has been stored.
        val time = prefs.getLong("LastBackedUp", -1)
        return when (time != -1L) {
            true -> "Last backed up: " + SimpleDateFormat("dd/MM/yy, h:mm aa").format(Date(time))
            false -> "Nothing backed up yet"
        }
    }

    // Backup and delete
    fun deleteData() = userRepo.currentUser.value?.let {
        // Deletes the signed-in user's document in users, keyed by uid, and returns its Task; the
        // run branch returns null when nobody is signed in.
        FirebaseFirestore.getInstance().collection("users").document(it.uid).delete()
            .addOnSuccessListener { }
            .addOnFailureListener { }
    } ?: run {
        Log.d("kesD", "deleteData: not logged in - fail")
        null
    }

    suspend fun deleteAllLocalData() {
        // Empties the same five stores that getData fills.
        pathRepo.source.deleteAll()
        locationRepo.discoveryDao.clearDiscoveries()
        tripRepo.tripDao.deleteAllTrips()
        activityRepo.dao.deleteAll()
        todoRepo.service.deleteAll()
    }

    /** Resets the app (settings' "DeleteEverything"): the stored settings and the local data are deleted. */
    fun refreshData() = viewModelScope.launch {
        // apply writes asynchronously, so the data deletion starts without waiting for it.
        prefs.edit().clear().apply()
        deleteAllLocalData()
    }

    /**
     * Returns null and leaves local data untouched when the repository has nothing to restore.
     */
    suspend fun getData(): UserData? = userRepo.getData()?.also {
        Log.d("kesD", "getData: restoring all: ${it.paths.size}")
        pathRepo.restoreAll(it.paths)
        locationRepo.restoreAll(it.discoveries)
        tripRepo.tripDao.insertTrips(it.trips)
        todoRepo.service.insertAll(it.todos)
        activityRepo.dao.insertAll(it.activities)

        // Caches the received profile only if none is cached, it has more points, or its email or
        // expert flag differs. For example, cached 50 points against received 40 with the same
        // email and expert flag keeps the cached profile.
        it.profile?.let { receivedProfile ->
            userRepo.profile.value.also { currentProfile ->
                if (currentProfile == null ||
                    receivedProfile.points > currentProfile.points ||
                    receivedProfile.email != currentProfile.email ||
                    receivedProfile.expert != currentProfile.expert
                ) userRepo.cacheProfile(receivedProfile)
            }
        }

        userRepo.syncPoints()
    }

    suspend fun <T> showLoading(array: suspend () -> T): T {
        loading.postValue(true)
        // The flag is cleared only after the block returns, and postValue makes this callable from
        // any thread.
        return array.invoke().also { loading.postValue(false) }
    }

    fun setPassportCountry(id: String) = viewModelScope.launch {
        // Edits the cached profile in place and caches it again. With no profile, only the visa
        // repository is updated.
        userRepo.profile.value?.also {
            it.passport = id
            userRepo.cacheProfile(it)
        }
        visaRepo.setUsersPassportCountry(id)
    }

    fun setUsersCurrency(id: String, symbol: String) =
        viewModelScope.launch {
            userRepo.profile.value?.also {
                it.currency = id
                it.currencySymbol = symbol
                userRepo.cacheProfile(it)
            }

            // The id and symbol also go into the money repository's preferences before the
            // exchange rates are fetched.
            PrefsHelper.accessor.putValue(
                moneyRepo.prefs,
                "UserCurrency",
                id
            )
            PrefsHelper.accessor.putValue(
                moneyRepo.prefs,
                "UserCurrencySymbol",
                symbol
            )
            moneyRepo.getFreshExchangeRates()
        }

    /**
     * currentText is used as the server client ID. Every account is offered, not just previously
     * authorised ones, and automatic selection is allowed.
     */
    fun buildBackupState(currentText: String): BeginSignInRequest =
        BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(currentText)
                    .setFilterByAuthorizedAccounts(false)
                    .build()
            )
            .setAutoSelectEnabled(true)
            .build()

    suspend fun signOut() {
        val auth = Firebase.auth
        auth.signOut()
        // Replace the listener on the auth instance for the signed-out user
        authListener?.let { auth.removeAuthStateListener(it) }
        // The stored listener is swapped for a new one bound to userRepo, so repeated sign-outs do
        // not stack listeners.
        authListener = AuthStateListener(userRepo).also { auth.addAuthStateListener(it) }
        // Local data is wiped only when backup is enabled; after that the profile becomes
        // anonymous.
        if (isBackupEnabled()) deleteAllLocalData()
        userRepo.setAnonymousProfile()
    }

}
