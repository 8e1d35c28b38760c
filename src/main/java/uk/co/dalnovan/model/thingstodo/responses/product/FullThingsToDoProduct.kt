/*
 * Wraps a full activity product response and derives the display text a detail screen needs from
 * it. The constructor fields hold the response as received. The computed properties read
 * logistics, language guides and additional info, and turn them into bullet-joined strings or
 * Android spannables whose address prefix is bold. endingPoint compares the first end reference
 * with meetingLocation, and meetingPointDescription is built from meetingPoint. Every property is
 * recomputed on each access, and nothing is cached.
 */
package uk.co.dalnovan.model.thingstodo.responses.product

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import uk.co.dalnovan.model.thingstodo.responses.shared.Destination
import uk.co.dalnovan.model.thingstodo.responses.shared.Image
import uk.co.dalnovan.model.thingstodo.responses.shared.TranslationInfo
import java.util.Locale

data class FullThingsToDoProduct(
    val additionalInfo: List<AdditionalInfo>?,
    val bookingConfirmationSettings: BookingConfirmationSettings,
    val bookingQuestions: List<String>,
    val bookingRequirements: BookingRequirements,
    val cancellationPolicy: CancellationPolicy?,
    val createdAt: String,
    val description: String,
    val destinations: List<Destination>,
    val exclusions: List<Inclusion>?,
    val images: List<Image>,
    val inclusions: List<Inclusion>?,
    val itinerary: Itinerary,
    val language: String,
    val languageGuides: List<LanguageGuide>?,
    val lastUpdatedAt: String,
    val logistics: Logistics?,
    val pricingInfo: PricingInfo,
    val productCode: String,
    val productOptions: List<ProductOption>,
    val productUrl: String,
    val reviews: Reviews,
    val status: String,
    val supplier: Supplier,
    val tags: List<Int>,
    val ticketInfo: TicketInfo,
    val timeZone: String,
    val title: String,
    val translationInfo: TranslationInfo
) {
    val additionalInfoText: String?
        get() {
            // The separator puts a bullet before every item except the first, so the caller adds
            // the leading bullet. For example, descriptions "A" and "B" give "A\n•B". A null list
            // gives null, and an empty list gives "".
            return this.additionalInfo?.joinToString(separator = "\n•") { it.description }
        }

    val hasInclusions: Boolean
        get() {
            // This is true when either list is present, even if that list is empty.
            return inclusions != null || exclusions != null
        }

    // One line per language: "<display name> (<guide types>)"
    val languageGuideText: String?
        get() {
            // Guides are grouped by language tag in first-seen order. For example, two "en" guides
            // of types GUIDE and AUDIO give "English (guide, audio)" under an English default
            // locale, because the display name follows the device locale. A null guide list gives
            // null.
            this.languageGuides?.groupBy({ it.language }, { it }).let { groupBy ->
                groupBy?.toList()?.map { languageGuide ->
                    "${
                        Locale.forLanguageTag(languageGuide.first).displayName
                    } (${languageGuide.second.joinToString(
                        ", ",
                        transform = { it.type.lowercase() })})"
                }?.toList().let {
                    return it?.joinToString(separator = "\n•")
                }
            }
        }

    val meetingLocation: String?
        get() {
            // This is the reference of the first start point, or null when logistics or the start
            // list is missing or empty.
            return logistics?.start?.firstOrNull()?.location?.ref
        }

    val hasPickup: Boolean
        get() {
            // A missing logistics or pickup section counts as no pickup.
            return logistics?.travelerPickup?.allowCustomTravelerPickup ?: false
        }

    val meetingPoint: Start?
        get() {
            return logistics?.start?.firstOrNull()
        }

    val meetingPointDescription: Spannable
        get() {
            val spannable =
                SpannableStringBuilder("")

            // This prepends "<address> >" at index 0 and bolds only the address characters, so "
            // >" stays plain.
            fun checkLocation(start: Start?) {
                val location = start?.viatorLocation?.addressString

                location?.let {
                    spannable.insert(0, "$it >")
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        it.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // A start description is appended after a blank line, and blank descriptions are
            // skipped.
            fun checkDescription(start: Start?) {
                start?.description?.let {
                    if (it.trim().isNotEmpty())
                        spannable.insert(spannable.length, "\n\n$it")
                }
            }

            // Redemption instructions follow after a single newline, and blank ones are skipped.
            fun checkDescription(redemption: Redemption?) {
                redemption?.specialInstructions?.let {
                    if (it.trim().isNotEmpty())
                        spannable.insert(spannable.length, "\n$it")
                }
            }

            // The address is inserted first, then the start description, then the redemption
            // instructions.
            checkLocation(meetingPoint)
            checkDescription(meetingPoint)
            checkDescription(logistics?.redemption)

            // Trimming drops the leading newlines that remain when no address was written.
            return SpannableStringBuilder(spannable.trim())

        }

    val endingPoint: CharSequence?
        get() {

            // This repeats the meeting-point pattern for the first end entry, but with a single
            // newline before the description.
            fun checkLocation(end: List<End>?): CharSequence {
                val spannableStringBuilder = SpannableStringBuilder("")

                end?.getOrNull(0)?.viatorLocation?.addressString?.let {
                    spannableStringBuilder.insert(0, "$it >")
                    spannableStringBuilder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        it.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                end?.getOrNull(0)?.description?.let {
                    if (it.trim().isNotEmpty()) spannableStringBuilder.insert(
                        spannableStringBuilder.length, "\n$it"
                    )
                }
                return spannableStringBuilder.trim()
            }


            return this.logistics?.end?.let {
                // Requiring a non-null meetingLocation stops two null references from counting as
                // a match. A null logistics or end list gives null, and an empty end list gives
                // empty text.
                if (meetingLocation != null && meetingLocation == it.getOrNull(0)?.location?.ref) {
                    "This activity ends back at the start point."
                } else checkLocation(it)
            }


        }

    /**
     * This is the fixed sentence, followed by the pickup's additional info after a blank line when
     * that info is present.
     */
    val pickupDescription
        get() =
            StringBuilder().append("The organiser offers pickup from select locations.")
                .append("${this.logistics?.travelerPickup?.additionalInfo?.let { 
                    "\n\n$it"
                } ?: ""}").toString()
}
