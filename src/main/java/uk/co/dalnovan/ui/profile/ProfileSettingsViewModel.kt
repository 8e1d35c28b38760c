package uk.co.dalnovan.ui.profile

import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.f0_2
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase
import g5.r_2
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.launch
import app.repo.ActivityRepo
import app.repo.LocationRepo
import app.repo.MoneyRepo
import app.repo.PathRepo
import app.repo.TodoRepo
import app.repo.TripRepository
import repo.UserAuthListener
import app.repo.UserRepo
import app.repo.VisaRepo
import uk.co.dalnovan.model.user.UserData
import app.location.utils.PrefsHelper

class ProfileSettingsViewModel(
    private val userRepo: UserRepo,
    private val pathRepo: PathRepo,
    private val locationRepo: LocationRepo,
    private val prefs: SharedPreferences,
    private val visaRepo: VisaRepo,
    private val moneyRepo: MoneyRepo,
    private val tripRepo: TripRepository,
    private val activityRepo: ActivityRepo,
    private val todoRepo: TodoRepo
) : ViewModel() {

    val currentUser = userRepo.currentUser
    val loading = f0_2<Boolean>(false)

    fun isBackupEnabled() = prefs.getBoolean("BackupData", false)
    fun hasUserData() = currentUser.d() != null
    fun getLastBackedUpText(): String {
        val time = prefs.getLong("LastBackedUp", -1)
        // -1 is the stored default, meaning no backup has ever been recorded.
        return when (time != -1L) {
            true -> "Last backed up: " + SimpleDateFormat("dd/MM/yy, h:mm aa").format(Date(time))
            false -> "Nothing backed up yet"
        }
    }

    // Backup and delete
    fun deleteData() = userRepo.currentUser.d()?.let {
        FirebaseFirestore.b().a("users").g(it.R()).b()
            .addOnSuccessListener { }
            .addOnFailureListener { }
    } ?: run {
        Log.d("kesD", "deleteData: not logged in - fail")
        null
    }

    suspend fun deleteAllLocalData() {
        pathRepo.source.clearAll()
        locationRepo.discoveryDao.clearAll()
        tripRepo.tripDao.deleteAll()
        activityRepo.activityDao.deleteAll()
        todoRepo.todoDao.deleteAll()
    }

    suspend fun getData(): UserData? = userRepo.getData()?.also {
        Log.d("kesD", "getData: restoring all: ${it.paths.size}")
        pathRepo.restoreAll(it.paths)
        locationRepo.restoreAll(it.discoveries)
        tripRepo.tripDao.upsertAll(it.trips)
        todoRepo.todoDao.upsertAll(it.todos)
        activityRepo.activityDao.upsertAll(it.activities)

        // A cached profile is replaced only when none is cached, the received one has more points,
        // or its email or expert flag differs.
        it.profile?.let { receivedProfile ->
            userRepo.profile.d().also { currentProfile ->
                if (currentProfile == null ||
                    receivedProfile.points > currentProfile.points ||
                    receivedProfile.email != currentProfile.email ||
                    receivedProfile.expert != currentProfile.expert
                ) userRepo.cacheProfile(receivedProfile)
            }
        }

        // Points sync runs after every restored table and the profile merge.
        userRepo.syncPoints()
    }

    suspend fun <T> showLoading(array: suspend () -> T): T {
        loading.j(true)
        return array.invoke().also { loading.j(false) }
    }

    fun setPassportCountry(id: String) = viewModelScope.launch {
        visaRepo.setUsersPassportCountry(id)
        // The cached profile takes the passport only when one exists. The visa setting is applied
        // regardless.
        userRepo.profile.d()?.also {
            it.passport = id
            userRepo.cacheProfile(it)
        }
    }

    fun setUsersCurrency(id: String, symbol: String) =
        viewModelScope.launch {
            userRepo.profile.d()?.also {
                it.currency = id
                it.currencySymbol = symbol
                userRepo.cacheProfile(it)
            }

            // The preferences are written even when no profile is cached.
            PrefsHelper.accessor.putValue(
                moneyRepo.preferences,
                "UserCurrency",
                id
            )
            PrefsHelper.accessor.putValue(
                moneyRepo.preferences,
                "UserCurrencySymbol",
                symbol
            )
            // Rates refresh only after both currency keys are written.
            moneyRepo.refreshExchangeRates()
        }

    fun buildBackupState(currentText: String): z4.a_2 {
        val passwordOptions = z4.a_2.c_2(false)
        z4.a_2.a_3(false, null, null, true, null, null, false)
        val passkeyOptions = z4.a_2.b_2(false, null, null)
        r_2.f(currentText)
        val idTokenOptions = z4.a_2.a_3(true, currentText, null, false, null, null, false)
        return z4.a_2(passwordOptions, idTokenOptions, null, true, 0, passkeyOptions)
    }

    suspend fun signOut() {
        val auth = Firebase.auth
        auth.e()
        // Register a listener on the auth instance for the signed-out user
        val listener = UserAuthListener(userRepo)
        auth.d.add(listener)
        auth.n.execute(com.google.firebase.auth.a_2(auth, listener))
        // Local data is wiped only when backup is enabled, so a later restore can bring it back.
        if (isBackupEnabled()) deleteAllLocalData()
        userRepo.setAnonymousProfile()
    }

}
