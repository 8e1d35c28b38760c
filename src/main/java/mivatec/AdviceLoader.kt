/*
 * Fills the country travel-advice sheet from two repository lookups keyed on the fragment's
 * CountryCode argument. The first result sets the score, map title, last-updated warning, card
 * tint and sources link. Only when that result exists is the country name turned into a slug for
 * the second lookup, whose result fills the hero image, update time and HTML detail body. A
 * missing result leaves its views unchanged.
 */
package mivatec

import android.content.res.ColorStateList
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.RelativeSizeSpan
import android.view.View

import app.repo.getUkGovMivaTec
import com.squareup.picasso.Picasso
import uk.co.dalnovan.ui.map.MapViewModel
import uk.co.dalnovan.ui.sheet.mivatec.MivaTecViewModel

import uk.co.dalnovan.R
import uk.co.dalnovan.ui.sheet.mivatec.CountryMivaTecFragment

suspend fun loadAdvice(fragment: CountryMivaTecFragment) {
    // Throws if the fragment has no arguments or no CountryCode string.
    val countryCode = fragment.arguments!!.getString("CountryCode")!!
    val response = (fragment.mivaTecViewModel.value as MivaTecViewModel).repository.getAdvice(countryCode)
    if (response != null) {
        val advice = response
        val spannableString = SpannableString("${advice.score} / 5.0")
        // With a score of 4.5 the text is "4.5 / 5.0"; index 4 is the "/", so the "/ 5.0" suffix
        // is drawn at half size.
        spannableString.setSpan(
            RelativeSizeSpan(0.5f),
            4,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        (fragment.mapViewModel.value as MapViewModel).setTitle(fragment.getString(R.string.country_travel_advice, advice.name))
        fragment.binding.sourceText.text =
            spannableString
        fragment.formatLastUpdated(advice.date)?.let {
            // Lowercases only the first character of the formatted text and keeps the rest as it
            // is.
            fragment.binding.warningText.text = it.mapIndexed { index, c -> if (index == 0) c.lowercase() else c.toString() }
                .joinToString(separator = "")
        }
        fragment.binding.warningCard.backgroundTintList =
            ColorStateList.valueOf(fragment.binding.root.context.getColor(advice.colour))
        fragment.binding.titleText.text =
            fragment.getString(R.string.travel_advice_sources_info, advice.advisory.sources_active)
        fragment.binding.titleText.setOnClickListener { view: View? ->
            fragment.onSourcesClicked(
                advice
            )
        }

        // Country name as a lowercase, hyphenated slug
        val response2 = (fragment.mivaTecViewModel.value as MivaTecViewModel).repository.getUkGovMivaTec(advice.name.lowercase().replace(" ", "-").trim())
        response2?.let {
            val advice2 = response2
            fragment.binding.setAdvice(advice2)
            fragment.binding.heroImage.visibility =
                if (advice2.imgUrl != null) View.VISIBLE else View.GONE
            Picasso.get().load(advice2.imgUrl).into(fragment.binding.heroImage, null)
            fragment.binding.lastUpdatedText.text = fragment.formatLastUpdated(advice2.lastUpdated)
            fragment.binding.detailText.text = Html.fromHtml(advice2.textBody, Html.FROM_HTML_MODE_LEGACY)
            // Makes the links in the HTML body respond to taps.
            fragment.binding.detailText.movementMethod = LinkMovementMethod.getInstance()
        }

    }
}
