/*
 * Keeps the trip stop the user has selected and derives from it the values a stop screen shows:
 * whether the country is high risk, whether a visa is needed, whether the user is there now, the
 * city document, and affiliate links for visas, accommodation and routes. setSelectedStop or
 * setSelectedStopById posts the stop, its arrival date and its country, then loads the visa
 * partner in the background. Observers of selectedStop start a coroutine lookup on each change and
 * cancel the previous one. The accommodation and route partners are suspend calls made on demand,
 * and they read the current selection.
 */
package uk.co.dalnovan.ui.plans.trip.stop

import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import uk.co.dalnovan.model.city.CityInfo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.repo.AdviceRepository
import app.repo.AffiliateRepo
import app.repo.CityRepo
import app.repo.CountryRepo
import app.repo.MoneyRepo
import app.repo.PhotosRepo
import app.repo.SimRepo
import app.repo.TripRepository
import app.repo.VisaRepo
import uk.co.dalnovan.R
import uk.co.dalnovan.model.affiliate.Partner
import uk.co.dalnovan.model.city.City
import uk.co.dalnovan.model.countries.Country
import uk.co.dalnovan.model.plan.Stop
import uk.co.dalnovan.model.plan.TravelStyle
import uk.co.dalnovan.model.plan.Trip
import uk.co.dalnovan.model.mivatec.Advice
import uk.co.dalnovan.model.visa.Visa
import app.utils.plusDays
import app.utils.isSameDay

class StopViewModel(
    tripRepo: TripRepository,
    val photosRepo: PhotosRepo,
    private val mivaTecRepo: AdviceRepository,
    val countryRepo: CountryRepo,
    val moneyRepo: MoneyRepo,
    val cityRepo: CityRepo,
    val affiliateRepo: AffiliateRepo,
    private val visaRepo: VisaRepo,
    val stopRepo: SimRepo,
    val remoteConfig: FirebaseRemoteConfig
) : ViewModel() {
    val selectedStop = MutableLiveData<Stop?>()
    val selectedDate = MutableLiveData<Date?>()
    /**
     * Set synchronously at the end of setSelectedStop, while the stop and date LiveData are posted
     * and update later; null unless the caller passes an index.
     */
    var selectedStopIndex: Int? = null
    var selectedPartner = MutableLiveData<Partner?>()
    var selectedCountry = MutableLiveData<Country?>()
    /** The selected stop's arrival date. */
    val startDate: Date? get() = selectedDate.value
    /** The selected stop's departure: its arrival date plus its days. */
    val endDate: Date? get() = selectedDate.value?.let { Date(it.time + (selectedStop.value?.days ?: 0) * 86400000L) }
    @JvmField
    val isDangerous = MediatorLiveData<Boolean?>()
    @JvmField
    val needsVisa = MediatorLiveData<Boolean?>()
    /** True while today falls within the selected stop's stay (its arrival date plus its days). */
    @JvmField
    val isTraveling = MediatorLiveData<Boolean>().apply {
        // Recomputed only when the date changes, using the stop's days as they stand at that
        // moment; a 2-day stay that began yesterday is true, and a 0-day stay is always false
        // because the range is empty.
        addSource(selectedDate) { date ->
            val days = selectedStop.value?.days ?: 0
            val now = System.currentTimeMillis()
            value = date != null && now >= date.time && now < date.time + days * 86400000L
        }
    }
    /**
     * Read from remote config once, when the ViewModel is built.
     */
    val accommodationVariants = MutableLiveData(
        remoteConfig.getString(
            "accommodation_variants"
        )
    )
    /** The selected stop's city document (its hotels and hostels), or null for a stop without a city. */
    @JvmField
    val cityInfo: LiveData<CityInfo?> = selectedStop.switchMap { stop ->
        liveData { emit(stop?.cityId?.let { cityRepo.getCityDoc(it) }) }
    }

    /**
     * Each job holds the latest lookup, so a slow result for an earlier stop is cancelled rather
     * than overwriting the answer for the newer one.
     */
    private var dangerJob: Job? = null
    private var visaJob: Job? = null

    init {
        isDangerous.addSource(
            selectedStop,
            Observer<Stop?> { x: Stop? ->
                dangerJob?.cancel()
                // For a null stop or one without a country code, the old job is cancelled and the
                // last value stays as it was.
                if (x != null && x.countryCode != null) {
                    dangerJob = viewModelScope.launch {
                        val advice: Advice? =
                            mivaTecRepo.getAdvice(x.countryCode!!)
                        // True only for the two highest risk levels; missing advice gives false.
                        isDangerous.setValue(
                            advice?.dangerLevel == Advice.DangerLevel.HIGH_RISK || advice?.dangerLevel == Advice.DangerLevel.VERY_HIGH_RISK
                        )
                    }
                }
            })
        needsVisa.addSource(
            selectedStop,
            Observer<Stop?> { x: Stop? ->
                visaJob?.cancel()
                if (x != null && x.countryCode != null) {
                    visaJob = viewModelScope.launch {
                        val visa: Visa? =
                            visaRepo.getVisa(x.countryCode!!)

                        // No visa record counts as no visa needed.
                        needsVisa.setValue(
                            visa != null && visa.someKindOfVisaRequired
                        )
                    }
                }
            })
    }

    /**
     * Posts a partner only when a visa record exists; otherwise selectedPartner keeps whatever it
     * held before.
     */
    private suspend fun loadVisaPartner(stop: Stop) {
        val countryCode = stop.countryCode ?: return

        val visa: Visa? = visaRepo.getVisa(countryCode)
        if (visa != null) {
            selectedPartner.postValue(
                affiliateRepo.visaPartner(
                    visa,
                    countryRepo.findCountryById(countryCode),
                    visaRepo.getUserPassportCountry(),
                    true
                )
            )
        }
    }

    /**
     * Returns null when the country is unknown or the stay starts and ends on the same day, a
     * fixed trip.com partner for China, and otherwise a booking.com search for the stay's dates.
     */
    suspend fun getAccommodationPartner(
        stop: Stop,
        accommodationType: TravelStyle.AccommodationType
    ): Partner? {
        val country: Country? = countryRepo.findCountryById(stop.countryCode)
        if (country == null) return null // In case we can't figure out the country.

        // With no selected date, the stay is treated as starting today.
        val start: Date = selectedDate.value ?: Date()

        // departureDate comes from the selected stop and date, not from the stop argument; it is
        // used only when both are set, otherwise today plus the argument's days.
        val departure: Date =
            departureDate ?: Date().plusDays(
                stop.days
            )
        val city: City? = stop.cityId?.let { cityRepo.getCityById(it) }
        // A 0-day stop gives departure equal to start, so it returns null here.
        if (start.isSameDay(departure)) return null // Same day stop so no accommodation.
        if (country.id == "CN") {
            return Partner(
                R.drawable.ic_trip_dot_com,
                R.string.trip_dot_com,
                "https://tp.media/click?shmarker=YOUR_TRAVELPAYOUTS_MARKER&promo_id=3770&source_type=link&type=click&campaign_id=121&trs=YOUR_TRAVELPAYOUTS_PROJECT_ID",
                R.string.find_a_hotel,
                R.string.trip_dot_com_hotel_description
            )
        }

        val destination = city?.name ?: stop.title

        // Accommodation type id 0 adds the hostel filter to the URL and switches to the hostel
        // button and description texts.
        val isBanana: Boolean = accommodationType.id == 0

        // Locale.ROOT keeps the yyyy-MM-dd digits the same whatever the device locale is.
        val checkIn = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(start)
        val checkOut = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(departure)
        // The destination is URI-encoded; the search is always for one adult in one room.
        var url = ("https://www.booking.com/searchresults.en-gb.html?ss="
                + Uri.encode(destination) + "&aid=" + "YOUR_BOOKING_AFFILIATE_ID"
                + (if (isBanana) "&nflt=ht_id%253D203" else "") + "&dest_type=city&checkin="
                + checkIn + "&checkout=" + checkOut + "&group_adults=" + 1 + "&no_rooms=" + 1
                + "&group_children=0&sb_travel_purpose=leisure")

        val ctaText: Int = if (isBanana) R.string.find_a_hostel else R.string.find_a_hotel
        val description: Int =
            if (isBanana) R.string.booking_dot_com_hostel_description else R.string.booking_dot_com_hotel_description
        return Partner(
            R.drawable.ic_booking_com,
            R.string.booking_dot_com,
            url,
            ctaText,
            description
        )
    }

    /**
     * Links a route from the previous stop's city to this stop's city; null when there is no
     * previous stop, the previous city cannot be found, or this stop has no city name.
     */
    suspend fun getRomeToRioPartner(stop: Stop): Partner? {
        val priorStop = stop.previousStop ?: return null

        val city: City? = priorStop.cityId?.let { cityRepo.getCityById(it) }
        val initialCityName = city?.name ?: return null

        val cityName = stop.getCityName()
        if (cityName == null) return null

        val url = "https://www.rome2rio.com/map/$initialCityName/$cityName"
        return Partner(
            R.drawable.rome_2_rio,
            R.string.rome_2_rio,
            url,
            R.string.rome_2_rio_title,
            R.string.rome_2_rio_description
        )
    }

    /**
     * Values are posted, so observers see the new stop and date on a later main-thread pass, not
     * during this call.
     */
    fun setSelectedStop(stop: Stop, date: Date?, index: Int? = null, prior: Stop? = null) {
        Log.d(
            "kesD", "setSelectedStop: " + stop.title + " prev: " + (prior?.title) + " "
        )

        // Writes onto the passed stop itself; with no prior, any previousStop it already has is
        // kept, and getRomeToRioPartner depends on this field.
        if (prior != null) stop.previousStop = prior.toPreviousStop()
        selectedStop.postValue(stop)
        selectedDate.postValue(date)
        selectedCountry.postValue(stop.countryCode?.let { countryRepo.findCountryById(it) })

        viewModelScope.launch {
            loadVisaPartner(stop)
        }
        this.selectedStopIndex = index
    }

    /**
     * Linear scan that stops at the first stop with the id; an unknown id leaves every selection
     * unchanged.
     */
    fun setSelectedStopById(trip: Trip, id: Long) {
        for (s in trip.stops) {
            if (s.id == id) {
                setSelectedStop(
                    s, trip.getStopArrivalDate(s),
                    trip.stops.indexOf(s),
                    trip.getStopPrior(s)
                )
                return
            }
        }
    }

    /**
     * Returns the same value as startDate.
     */
    fun getArrivalDate(): Date? {
        return this.selectedDate.value
    }

    /**
     * For example, a stop of 4 days returns the arrival date plus 4 days; null when the stop or
     * the date is missing.
     */
    val departureDate: Date?
        get() {
            val stop = selectedStop.value
            if (stop == null) return null // No current stop know so can't calculate end date.
            val date = selectedDate.value
            if (date == null) return null // No selected date, can't calculate end date.
            return date.plusDays(stop.days)
        }
}
