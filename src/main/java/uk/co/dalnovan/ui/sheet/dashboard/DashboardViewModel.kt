/*
 * Builds the dashboard's list of setup tasks from shared preferences, and handles a task being
 * completed. A completed task with an unclaimed reward adds its points through userRepo. The
 * task's preference key is then saved as true, and after a short delay the list is rebuilt from
 * preferences.
 */
package uk.co.dalnovan.ui.sheet.dashboard

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lists.TravelStyleItem
import app.repo.CityRepo
import app.repo.LocationRepo
import app.repo.UserRepo
import uk.co.dalnovan.R
import uk.co.dalnovan.model.place.Discovery
import app.location.utils.PrefsHelper

class DashboardViewModel(
	val locationRepo: LocationRepo,
	val cityRepo: CityRepo,
	val userRepo: UserRepo,
	val prefs: SharedPreferences,
) : ViewModel() {

	@JvmField var lastDiscovery = MutableLiveData<Discovery>()
	/**
	 * Filled by calling buildStartItems during construction, so prefs is read as soon as the view
	 * model is created.
	 */
	@JvmField var startItems = MutableLiveData(buildStartItems())

	/**
	 * Example: an item worth 1 point with claimed false calls updatePoints(1), while claimed true
	 * adds no points.
	 */
	fun completedStartItem(item: TravelStyleItem, key: String?) {
		item.rewardState?.let { reward ->
			val r = reward.points.toInt()
			val int = if (reward.claimed) null else r
			if (int != null) {
				viewModelScope.launch { userRepo.updatePoints(int) }
			}
		}
		if (key != null)
			PrefsHelper.accessor.putValue(prefs, key, true)
		// The 250 ms pause runs before the rebuild; setting value here is allowed because
		// viewModelScope runs on the main thread.
		viewModelScope.launch {
			delay(250)
			startItems.value = buildStartItems()
		}
	}

	/**
	 * Each of the three items is kept only while its preference is unset, so its claimed flag is
	 * always false when it appears; with only manuallyAddedCountries set, the list has two items.
	 */
	fun buildStartItems(): List<TravelStyleItem> {
		val items = listOf(
			if (!prefs.getBoolean("manuallyAddedCountries", false))
				TravelStyleItem(
					title = "Add countries",
					subtitle = "Track the countries already discovered",
					icon = R.drawable.ic_globe_24,
					rewardState = TravelStyleItem.RewardItemState(
						prefs.getBoolean("manuallyAddedCountries", false),
						1,
						true
					),
					stringRef = "manuallyAddedCountries",
				)
			else null,
			if (prefs.getString("UserPassport", null) == null)
				TravelStyleItem(
					title = "Select home country",
					subtitle = "Enable visa & country information",
					icon = R.drawable.home,
					rewardState = TravelStyleItem.RewardItemState(
						prefs.getString("UserPassport", null) != null,
						1,
						true
					),
					stringRef = "UserPassport",
				)
			else null,
			if (!prefs.getBoolean("giveLocationPermissions", false))
				TravelStyleItem(
					title = "Give location permissions",
					subtitle = "Enable exploration & discovery",
					icon = R.drawable.ic_location,
					rewardState = TravelStyleItem.RewardItemState(
						prefs.getBoolean("giveLocationPermissions", false),
						1,
						true
					),
					stringRef = "giveLocationPermissions",
				)
			else null,
		)
		// Unset entries are null and are dropped, so once all three preferences are set the list
		// is empty.
		return items.filterNotNull()
	}
}
