/*
 * Loads travel tips for a city, or for the country when no city tips come back. It then shows them
 * in the fragment's recycler, or shows the error container. The loading container is hidden in
 * either case, and an event is logged.
 */
package app.tips

import android.view.View
import androidx.core.os.bundleOf
import uk.co.dalnovan.model.city.City
import uk.co.dalnovan.model.countries.Country
import uk.co.dalnovan.ui.plans.trip.stop.tips.TipsFragment
import viewgroup.logEvent

internal class TipsFetchCoroutine(
    private val city: City?,
    private val country: Country?,
    private val fragment: TipsFragment
) {

    suspend operator fun invoke() {



        val city = city


        var tips = city?.let { city ->
            return@let TipsFragment.getTipsViewModel(fragment).getTips(city = city)
        }

        // Only a null result falls back to the country; an empty city list is kept and leads to
        // the error view.
        if (tips == null) {
            // check if it is a country
            val country = country
            if (country != null) {
                tips = TipsFragment.getTipsViewModel(fragment).getTips(country)
            }
        }

        // check if we got some results
        val binding = fragment.binding

        if (tips.isNullOrEmpty()) {
            binding.errorContainer.visibility = View.VISIBLE
        } else {

            val adapter = TravelTipAdapter(tips)


            binding.tipsRecycler.apply {
                this.adapter = adapter
                visibility = View.VISIBLE
            }
        }

        binding.loadingContainer.visibility = View.GONE


        // count sums answer lengths, e.g. answers of 10 and 25 characters give 35. It is null when
        // no tips were fetched, and name is null without a city.
        logEvent(
            15,
            bundleOf(
                Pair(
                    "name",
                    city?.name
                ),
                Pair(
                    "count",
                    tips?.sumOf { it.answer.length }
                )
            )
        )
    }
}
