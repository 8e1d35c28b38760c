/*
 * Inflates two rows of InclusionAdapter on a plain FrameLayout parent. The included row must show
 * its description, with the correct colour as its icon tint. The excluded row has no text at all
 * and must show an empty string, with the error colour as its tint.
 */
package app.miratro.product

import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uk.co.dalnovan.R
import uk.co.dalnovan.model.thingstodo.responses.product.Inclusion

/** A product page's inclusions: each row names the inclusion and marks it included or excluded by colour. */
@RunWith(RobolectricTestRunner::class)
class InclusionAdapterTest {

    /**
     * The category fields are fixed; only the description, the other description, the type and
     * isIncluded vary, and isIncluded is set after construction through apply.
     */
    private fun inclusion(description: String?, other: String?, type: String, included: Boolean) =
        Inclusion("OTHER", "Other", description, other, "OTHER", type).apply { isIncluded = included }

    @Test
    fun includedAndExcludedRowsGetTheirTextAndColour() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The theme is set before any inflation so that theme attributes in the row layout
        // resolve.
        context.setTheme(R.style.AppTheme)
        val adapter = InclusionAdapter(listOf(
            inclusion("Hotel pickup", null, "Transfer", true),
            inclusion(null, null, "Other", false),
        ))
        val parent = FrameLayout(context)

        // The cast gives the test access to the holder's binding.
        val included = adapter.onCreateViewHolder(parent, 0) as InclusionAdapter.InclusionViewHolder
        adapter.onBindViewHolder(included, 0)
        assertEquals("Hotel pickup", (included.binding.text as TextView).text.toString())
        // The tint's defaultColor is compared with the resolved colour value, not with the
        // resource id.
        assertEquals(ContextCompat.getColor(context, R.color.correct), included.binding.icon.backgroundTintList!!.defaultColor)

        // No description, no other description and an "Other" type: nothing to show.
        val excluded = adapter.onCreateViewHolder(parent, 0) as InclusionAdapter.InclusionViewHolder
        adapter.onBindViewHolder(excluded, 1)
        assertEquals("", (excluded.binding.text as TextView).text.toString())
        // The error tint comes from isIncluded being false, whatever the text is.
        assertEquals(ContextCompat.getColor(context, R.color.error), excluded.binding.icon.backgroundTintList!!.defaultColor)
    }
}
