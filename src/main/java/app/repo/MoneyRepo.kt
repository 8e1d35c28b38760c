package app.repo

import android.content.SharedPreferences
import api.ExchangeRatesApi
import app.location.utils.CurrencyFormatter
import app.location.utils.PrefsHelper
import com.google.gson.Gson
import uk.co.dalnovan.model.plan.TravelStyle

/**
 * A repository that provides exchange rates and helpers for formatting money
 */
class MoneyRepo(
    private val rateApi: ExchangeRatesApi,
    val prefs: SharedPreferences,
) {

    /**
     * Refresh the exchange rates from the API.
     *
     * Results are stored in [prefs] with their currency code as the key
     */
    suspend fun getFreshExchangeRates() {
        // Rates are requested relative to USD.
        val response = responseOrNull { rateApi.getLatestRates("USD", 2) }
        response?.rates?.forEach { (currencyCode, rate) ->
            PrefsHelper.accessor.putValue(prefs, currencyCode, rate)
        }
        // The timestamp is stored only when rates arrived, so a failed refresh keeps the previous
        // rates and time.
        if(response?.rates != null) PrefsHelper.accessor.putValue(prefs, "LastRetrievedExchangeRates", System.currentTimeMillis())
    }

    /** The currencies with a stored exchange rate (written by [getFreshExchangeRates]), code to rate. */
    val currencies: Map<String, Float>
        get() = prefs.all.filter { (key, value) -> value is Float && key.length == 3 && key.all { it.isUpperCase() } }
            .mapValues { it.value as Float }

    fun formatRange(midPoint: Double, pricePadding: Double): String {
        // pricePadding is a fraction of the midpoint. For example, midpoint 100 with padding 0.2
        // gives 80 - 120.
        val value = midPoint - (midPoint * pricePadding)
        val value2 = midPoint + (midPoint * pricePadding)

        return formatAmount(value.toFloat(), true) + " - " + formatAmount(value2.toFloat(), true)
    }

    fun formatAmount(amount: Float, hidePreviousReference: Boolean = false) : String {
        return CurrencyFormatter.instance.formatWithCurrency(prefs, amount, hidePreviousReference)
    }
    fun getTravelStyle():TravelStyle{
        val jsonTravelStyle = prefs.getString("travelStyle",null)
        // Falls back to tourist when nothing is stored or the JSON parses to null.
        return if(jsonTravelStyle!=null){
            val style = Gson().fromJson(jsonTravelStyle,TravelStyle::class.java)
            style ?: TravelStyle.tourist
        }else{
            TravelStyle.tourist
        }
    }
}
