/*
 * Builds the profile settings screen from an XML preference hierarchy and links each entry to an
 * action: cloud backup and restore, login and logout, passport country, currency, narrator voice,
 * the expert flag, and outside links. onViewCreated registers the fragment as a shared-preferences
 * listener, fills summaries, and attaches one SettingsPreferenceClickHandler per clickable
 * preference, chosen by key. onDestroyView removes the listener again. A change to the BackupData
 * switch comes back through onSharedPreferenceChanged into updateBackupState, which either runs a
 * backup through MapViewModel or asks whether to delete cloud data. Both view models are
 * activity-scoped, so their state is shared with the map screens.
 */
package uk.co.dalnovan.ui.profile

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.BitmapDrawable
import android.icu.util.Currency
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import extensions.dp
import kotlinx.coroutines.launch
import app.util2.isOnline
import app.profile.BaseSettingsPreferenceFragment
import app.profile.ConfirmDeleteListener
import app.profile.loginClickCoroutine
import app.map.tasks.MapMode
import uk.co.dalnovan.R
import uk.co.dalnovan.ui.map.MapViewModel
import app.location.utils.PrefsHelper
import app.location.utils.getFlagDrawable
import app.location.utils.selectBottomNavItem
import viewgroup.logException

/**
 * Listens to shared-preference changes itself, so the BackupData and enableExpert switches act as
 * soon as their stored value changes, not on click.
 */
class ProfileSettingsFragment : BaseSettingsPreferenceFragment(),
    SharedPreferences.OnSharedPreferenceChangeListener {
  /**
   * Activity-scoped, so this is the same instance other fragments of the activity see; the click
   * handler reaches it through this public property.
   */
  val profileSettingsViewModel by activityViewModels<ProfileSettingsViewModel>()
  /**
   * The same MapViewModel the map screen uses, which is why setting its map mode here affects the
   * map after navigation.
   */
  val mapViewModel by activityViewModels<MapViewModel>()

  // Refreshes the passport preference when the launched screen returns
  val activityResultLauncher: ActivityResultLauncher<Intent> =
      registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
          // Only RESULT_OK refreshes the preference; a cancelled screen leaves the current summary
          // and flag in place.
          updateCountryPreference()
        }
      }

  /**
   * Posts loading true, suspends on getData, then reports by snackbar: null means failure (with a
   * retry), an empty paths list means nothing to restore, anything else reports the count. Loading
   * is posted false on every exit path, including the early one.
   */
  suspend fun restoreData() {
    profileSettingsViewModel.loading.postValue(true)
    val userData = profileSettingsViewModel.getData()
    // If the view was destroyed while getData was suspended, there is nowhere to show a snackbar,
    // so loading is cleared before returning.
    val rootView = view ?: run {
      profileSettingsViewModel.loading.postValue(false)
      return
    }
    userData?.let {
      if (userData.paths.isNotEmpty())
        // The trail count fills the string argument, e.g. three restored paths formats
        // R.string.num_trails_restored with 3.
        Snackbar.make(rootView, getString(R.string.num_trails_restored, userData.paths.size),
            Snackbar.LENGTH_LONG)
            .show()
      else
        Snackbar.make(rootView, getString(R.string.no_data_to_restore), Snackbar.LENGTH_LONG)
            .show()
    } ?:
      Snackbar.make(rootView, getString(R.string.data_restoration_failed), Snackbar.LENGTH_LONG)
        .setAction(getString(R.string.retry)) {
          // Retry starts a new coroutine that runs the whole restore again, including the loading
          // flag.
          lifecycleScope.launch { restoreData() }
        }
        .show()
    profileSettingsViewModel.loading.postValue(false)
  }

  /**
   * Stores the flag under BackupData first, then branches: true starts a backup coroutine, false
   * shows a confirm-delete dialog. Afterwards RestoreData and BackupNow are shown only if backup
   * is on and the view model has user data.
   */
  fun updateBackupState(backupState: Boolean) {
    context?.let {
      PrefsHelper.accessor.putValue(PrefsHelper.accessor.getPrefs(it), "BackupData", backupState)
    }
    if (backupState) {
      lifecycleScope.launch {
        context?.let {
          // Being offline only adds a notice; saveAllUserData is still called straight after.
          if (!isOnline(it))
            view?.let { view ->
              Snackbar.make(view, getString(R.string.backup_when_internet), Snackbar.LENGTH_LONG).show()
            }
        }
        val backupSuccess = mapViewModel.saveAllUserData(true)
        // Each snackbar needs the view, so results that arrive after the view is gone are dropped
        // without a message.
        if (backupSuccess) {
          view?.let { view ->
            Snackbar.make(view, getString(R.string.data_backup_successful), Snackbar.LENGTH_SHORT).show()
          }
        } else {
          view?.let { view ->
            Snackbar.make(view, getString(R.string.data_backup_failed), Snackbar.LENGTH_LONG)
                .setAction(getString(R.string.retry)) {
                  // Retry calls back with the same state, which stores the flag again and repeats
                  // the backup.
                  updateBackupState(backupState)
                }
                .show()
          }
        }
      }
    } else {
      // requireContext throws IllegalStateException if the fragment is no longer attached when the
      // switch is turned off.
      MaterialAlertDialogBuilder(requireContext())
          .setTitle("Delete backed-up data?")
          .setMessage("Would you like to delete your explorer data stored in the cloud?")
          .setPositiveButton("Delete", ConfirmDeleteListener(this, 0))
          .setNegativeButton("Cancel", null)
          .create()
          .show()
    }
    (findPreference<Preference>("RestoreData"))?.isVisible = (
        backupState && profileSettingsViewModel.hasUserData())
    (findPreference<Preference>("BackupNow"))?.isVisible = (
        backupState && profileSettingsViewModel.hasUserData())
  }

  /**
   * Shows the code stored under UserCurrency in moneyRepo's prefs, with "USD" when none is set;
   * called on start, after a pick and after a reset.
   */
  fun updateCurrencyPreference() {
    findPreference<Preference>("ChangeCurrency")?.summary =
        profileSettingsViewModel.moneyRepo.prefs.getString("UserCurrency", "USD")
  }

  /**
   * Each step is a let, so nothing changes if there is no passport country, the id is not in the
   * repository, or the preference is missing.
   */
  fun updateCountryPreference() {
    profileSettingsViewModel.visaRepo.getUserPassportCountry()?.let { countryId ->
      mapViewModel.countryRepository.getCountry(countryId)?.let { country ->
        findPreference<Preference>("ChangePassport")?.let { passportPreference ->
          passportPreference.summary = "Your home country is ${country.name}"
          // The flag is scaled to a 24dp square bitmap; if getFlagDrawable gives null, the icon is
          // set to null, clearing an older flag.
          passportPreference.icon = requireContext().getFlagDrawable(country.id)?.toBitmap(
            24.dp.toInt(),
            24.dp.toInt()
          )?.let { bitmap ->
            BitmapDrawable(resources, bitmap)
          }
        }
      }
    }
  }

  /**
   * Reacts to three keys only; any other key, or a null argument, is ignored.
   */
  override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
    if (sharedPreferences == null || key == null) return
    when (key) {
      "RemindToExplore" -> {
        sharedPreferences.getBoolean(key, false)
      }
      "BackupData" -> {
        val isChecked: Boolean = sharedPreferences.getBoolean(key, true)
        // The switch's new value drives updateBackupState, so turning it off leads to the delete
        // dialog and turning it on starts a backup.
        updateBackupState(isChecked)
      }
      "enableExpert" -> {
        // Copies the stored switch value into userRepo so the repository matches the preference.
        profileSettingsViewModel.userRepo.setExpert(
          sharedPreferences.getBoolean(
            "enableExpert",
            false
          )
        )
      }
    }
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Registered here and removed in onDestroyView, so callbacks that use view and findPreference
    // only arrive while a view exists; the !! throws if the manager has no shared preferences.
    preferenceManager.sharedPreferences!!.registerOnSharedPreferenceChangeListener(this)
    // Observed with the view's lifecycle; exactly one of Login and Logout is visible, depending on
    // whether a user is signed in.
    profileSettingsViewModel.currentUser.observe(viewLifecycleOwner) { user ->
      findPreference<Preference>("Login")?.isVisible = user == null
      findPreference<Preference>("Logout")?.isVisible = user != null
    }
    val sharedPreferences = preferenceManager.sharedPreferences
    findPreference<SwitchPreferenceCompat>("BackupData")
        ?.summary = profileSettingsViewModel.getLastBackedUpText()
    // On start visibility depends only on the stored flag, with false when it is unset; later
    // calls to updateBackupState also require hasUserData.
    findPreference<Preference>("RestoreData")
        ?.isVisible = sharedPreferences!!.getBoolean("BackupData", false)
    findPreference<Preference>("BackupNow")
        ?.isVisible = sharedPreferences!!.getBoolean("BackupData", false)
    // Each handler holds the fragment and the key; the key, not preference.key, selects its branch
    // in onPreferenceClick.
    findPreference<Preference>("RestoreData")?.onPreferenceClickListener =
        SettingsPreferenceClickHandler(this,
            "RestoreData")
    findPreference<Preference>("BackupNow")?.onPreferenceClickListener =
        SettingsPreferenceClickHandler(this,
            "BackupNow")
    findPreference<Preference>("EditCountries")?.onPreferenceClickListener =
        SettingsPreferenceClickHandler(this,
            "EditCountries")
    findPreference<Preference>("Login")?.onPreferenceClickListener =
        SettingsPreferenceClickHandler(this,
            "Login")
    findPreference<Preference>("Logout")?.onPreferenceClickListener =
        SettingsPreferenceClickHandler(
            this,
            "Logout"
        )
    findPreference<Preference>("ChangePassport")?.onPreferenceClickListener =
        SettingsPreferenceClickHandler(
            this,
            "ChangePassport"
        )
    findPreference<Preference>("ChangeCurrency")?.onPreferenceClickListener =
        SettingsPreferenceClickHandler(
            this,
            "ChangeCurrency"
        )
    findPreference<Preference>("DeleteEverything")?.onPreferenceClickListener =
        SettingsPreferenceClickHandler(
            this,
            "DeleteEverything"
        )
    findPreference<Preference>("NarratorVoice")?.onPreferenceClickListener =
        SettingsPreferenceClickHandler(
            this,
            "NarratorVoice"
        )
    findPreference<Preference>("Policy")?.onPreferenceClickListener =
        SettingsPreferenceClickHandler(
            this,
            "Policy"
        )
    findPreference<Preference>("leaveReview")?.onPreferenceClickListener =
      SettingsPreferenceClickHandler(
        this,
        "leaveReview"
      )
    findPreference<Preference>("sendFeedback")?.onPreferenceClickListener =
      SettingsPreferenceClickHandler(
        this,
        "sendFeedback"
      )
    // The switch cannot be toggled by the user; its checked state is read from userRepo, not from
    // the stored preference.
    findPreference<SwitchPreferenceCompat>("enableExpert")?.let {
      it.isEnabled = false
      it.isChecked = profileSettingsViewModel.userRepo.isExpert()
    }
    // Summaries are filled after the handlers are attached, from the repositories' current values.
    updateCountryPreference()
    updateCurrencyPreference()
    findPreference<Preference>("AppVersion")?.title = "1.9.0 (59)"
  }

  override fun onDestroyView() {
    // Removed before super so no change callback reaches a fragment whose view is being torn down.
    preferenceManager.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
    super.onDestroyView()
  }

  override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
    // Every key looked up with findPreference refers into this hierarchy; a key missing from it
    // just skips that step through the safe call.
    setPreferencesFromResource(R.xml.profile_settings_preferences, rootKey)
  }
}

/**
 * One instance per preference; all actions call back into the fragment's public members and view
 * models.
 */
private class SettingsPreferenceClickHandler(
  private val dataRestorationFragment: ProfileSettingsFragment,
  private val preferenceKey: String
) : Preference.OnPreferenceClickListener {

  override fun onPreferenceClick(preference: Preference): Boolean {
    when (preferenceKey) {
      "DeleteEverything" -> {
        AlertDialog.Builder(preference.context).setTitle("Warning")
            .setMessage("Do you want to reset your app and delete all your personal data? You will lose your saved trails, places, thoughts and related data.")
            .setPositiveButton("Yes, Reset it All") { dialogInterface: DialogInterface, _: Int ->
              dialogInterface.dismiss()
              // After refreshData the currency and country summaries are read again, so they show
              // the reset values.
              dataRestorationFragment.profileSettingsViewModel.refreshData()
              dataRestorationFragment.updateCountryPreference()
              dataRestorationFragment.updateCurrencyPreference()
            }
            .setNegativeButton("No Thanks", null)
            .show()
      }
      "ChangeCurrency" -> {
        AlertDialog.Builder(preference.context).setTitle("Change Currency")
          .setItems(dataRestorationFragment.profileSettingsViewModel.moneyRepo.currencies
            .map { it.key }
            .sorted()
            .toTypedArray()) { dialog, which ->
            dialog.dismiss()
            // which indexes the sorted key list that was shown, so both lists must be built and
            // sorted the same way. For example, keys {USD, EUR, GBP} are shown as [EUR, GBP, USD],
            // and which = 1 stores GBP, with its symbol (the code itself when it has none).
            dataRestorationFragment.profileSettingsViewModel.moneyRepo.currencies
              .map { it.key }
              .sorted()[which]
              .let { code ->
                dataRestorationFragment.profileSettingsViewModel.setUsersCurrency(
                  code, Currency.getInstance(code).symbol)
              }
            dataRestorationFragment.updateCurrencyPreference()
          }
          .show()
      }
      "NarratorVoice" -> {
        // The picked entry becomes the summary by indexing the same string array that supplied the
        // items.
        AlertDialog.Builder(preference.context).setTitle("Pick Male/Female Voice")
            .setItems(R.array.genders) { dialog, which ->
              dialog.dismiss()
              preference.summary = preference.context.resources.getStringArray(R.array.genders)[which]
            }
            .show()
      }
      "ChangePassport" -> {
        // Two steps: a yes/no prompt, then a list of country names sorted alphabetically.
        AlertDialog.Builder(dataRestorationFragment.requireContext())
            .setTitle(
                "Your passport?")
            .setMessage("What country are you from?")
            .setPositiveButton("Yes") { _, _ ->
              AlertDialog.Builder(preference.context).setTitle("Pick Your Nationality")
                .setItems(dataRestorationFragment.mapViewModel.countryRepository.countries.value.orEmpty()
                  .map { it.name }
                  .sorted()
                  .toTypedArray()) { dialogInterface: DialogInterface, i: Int ->
                  dialogInterface.dismiss()

                  // Maps the index back by sorting the names again and taking the first country
                  // with that name, e.g. countries [Spain, France] are shown as [France, Spain]
                  // and i = 0 picks France; if two countries share a name, the first in repository
                  // order wins.
                  dataRestorationFragment.mapViewModel.countryRepository.countries.value.orEmpty()
                    .first { country -> country.name ==
                        dataRestorationFragment.mapViewModel.countryRepository.countries.value.orEmpty()
                          .map { it.name }
                          .sorted()[i]
                    }.also {
                      dataRestorationFragment.profileSettingsViewModel.setPassportCountry(
                        it.id
                      )
                    }
                  // Refreshes the summary and flag from the newly stored passport country.
                  dataRestorationFragment.updateCountryPreference()
                }
                .show()
            }
            .setNegativeButton("No") { dialogInterface: DialogInterface, _: Int ->
              dialogInterface.dismiss()
            }
            .show()
      }
      "BackupNow" -> {
        // Reuses the switch path with true, so the flag is stored again and the same success and
        // failure snackbars appear.
        dataRestorationFragment.updateBackupState(true)
      }
      "RestoreData" -> {
        // Runs in the fragment's lifecycleScope, so the restore is cancelled if the fragment is
        // destroyed.
        dataRestorationFragment.lifecycleScope.launch {
          dataRestorationFragment.restoreData()
        }
      }
      "Login" -> {
        dataRestorationFragment.lifecycleScope.launch { dataRestorationFragment.loginClickCoroutine() }
      }
      "EditCountries" -> {
        // The map mode is set before navigating, so the map opens in country editing.
        dataRestorationFragment.mapViewModel.setMapActionMode(MapMode.EDIT_COUNTRIES)
        dataRestorationFragment.selectBottomNavItem(R.id.mapsFragment)
      }
      "Logout" -> {
        // Signing out only happens after confirmation, in a coroutine on the fragment's
        // lifecycleScope.
        AlertDialog.Builder(dataRestorationFragment.requireContext())
            .setTitle(
                "Confirm logout")
            .setMessage("Are you sure you want to log out from the app?")
            .setPositiveButton("Confirm") { _, _ ->
              dataRestorationFragment.lifecycleScope.launch { dataRestorationFragment.profileSettingsViewModel.signOut() }
            }
            .setNegativeButton("Cancel", null)
            .show()
      }
      "sendFeedback" -> {
        AlertDialog.Builder(dataRestorationFragment.requireContext())
          .setTitle(
            "App Feedback")
          .setMessage("Send feedback to Explorer app team?")
          .setPositiveButton("Confirm") { _, _ ->
            try {
              // A mailto URI with no address lets the email app ask for the recipient; if no app
              // handles it, the exception is logged and nothing else happens.
              dataRestorationFragment.startActivity(
                Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                  .putExtra(Intent.EXTRA_SUBJECT, "Explorer app feedback")
              )
            } catch (e: ActivityNotFoundException) {
              logException(e)
            }
          }
          .setNegativeButton("Cancel", null)
          .show()
      }
      "leaveReview" -> {
        // The view intent is only started after the user confirms.
        AlertDialog.Builder(dataRestorationFragment.requireContext())
          .setTitle(
            "Review the Explorer app")
          .setMessage("Help us improve the app by leaving a review on the Google Play website.")
          .setPositiveButton("Yes") { _, _ ->
            dataRestorationFragment.startActivity(
              Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=uk.co.dalnovan"))
            )
          }
          .setNegativeButton("No thanks", null)
          .show()
      }
      "Policy" -> {
        // Opens the terms page at once, with no confirmation dialog.
        dataRestorationFragment.startActivity(
          Intent(Intent.ACTION_VIEW, Uri.parse("https://terms.example/terms-service"))
        )
      }
    }
    // Returning false reports the click as not handled, so the preference's default click handling
    // still runs after the action.
    return false
  }
}
