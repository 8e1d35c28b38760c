/*
 * Holds one photo's URL and optional photographer details, and builds a clickable credit line. The
 * photographer's name and the trailing word both report a link through the caller's callback.
 */
package uk.co.dalnovan.model.unsplash.photos

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.view.View

data class PlacePhoto(
    val url: String = "",
    val photographer: String? = null,
    val photographerUrl: String? = null
) {

    fun getCreditTxt(onUrlClick: (String) -> Unit): SpannableString {
        // For photographer "Ann" the text is "Ann on Unsplash": her span covers 0 to 3 and the
        // Unsplash span covers 7 to 15.
        val spannableString = SpannableString("$photographer on Unsplash")
        val photographerClick = object: ClickableSpan() {
            override fun onClick(unused: View) {
                // When photographerUrl is null, clicking the name does nothing.
                photographerUrl?.let(onUrlClick)
            }
        }
        val unsplashClick = object: ClickableSpan() {
            override fun onClick(unused: View) {
                onUrlClick("https://unsplash.com/?utm_source=your_app_name&utm_medium=referral")
            }
        }
        photographer?.let {
            val clickIndex = spannableString.indexOf(it)
            spannableString.setSpan(photographerClick, clickIndex, clickIndex + it.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        spannableString.setSpan(unsplashClick, spannableString.indexOf("Unsplash"), spannableString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return spannableString
    }
}
