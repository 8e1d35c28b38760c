/*
 * Builds a PagesRes from a JSON element, then rewrites each page that has an extract. The extract
 * goes through a fixed chain: it repairs run-together sentences, cleans up newlines and citations,
 * adds a leading "== General ==" heading and cuts off trailing sections. Two outputs come from
 * that text: a SpannableStringBuilder with headings bolded and scaled by headingScales, and a list
 * of Paragraph objects split on the heading markers. Pages are flagged as ambiguous from their
 * description or extract, and only the first page's mapdata is parsed to choose a geoline URL.
 */
package app.json

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import app.location.utils.logError
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.text.MatchGroup
import org.json.JSONArray
import org.json.JSONObject
import uk.co.dalnovan.model.util.Paragraph
import uk.co.dalnovan.model.wikiPage.PagesRes

// Deserializes a JSON string to an object 'PagesRes'
class WikiPageDeserializer : JsonDeserializer<PagesRes> {

    /**
     * Both passes change the pages in place on the object Gson produced, so the returned PagesRes
     * is the same instance with its extract, formattedExtract, paragraphs, ambiguousPage,
     * description and geoLineUrl overwritten.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): PagesRes {
        val tmp = PagesJsonWrapper.wrapPages(json, "pages")
        val mapOfRes = Gson().fromJson(tmp, PagesRes::class.java)
        if (mapOfRes != null) {
            if (mapOfRes.pages.isNotEmpty()) {
                mapOfRes.pages.forEach { page ->
                    page.extract?.let { content ->
                        val strBuilder = StringBuilder("== General ==\n")

                        // Matches a lowercase letter, a dot and an uppercase letter with no space
                        // between them, such as "end.Next", which is where two sentences have been
                        // run together.
                        val regex = "[a-z]\\.[A-Z]"
                        val pp: Pattern = Pattern.compile(regex)

                        val matcher: Matcher = pp.matcher(content)
                        var lastIndex = 0
                        // Rebuilds the content piece by piece: the text before each match is
                        // copied as it stands and the match itself is replaced by the mapper's
                        // string. With no match at all, the content is used unchanged.
                        val result = if (matcher.find(lastIndex)) {
                            val builder = StringBuilder(content.length)
                            do {
                                builder.append(content, lastIndex, matcher.start())
                                builder.append(NewlineAfterDotMapper.INSTANCE.invoke(MatchGroup(matcher.group(), matcher.start() until matcher.end())) as String)
                                lastIndex = matcher.end()
                            } while (lastIndex < content.length && matcher.find())

                            if (lastIndex < content.length) {
                                builder.append(content, lastIndex, content.length)
                            }
                            builder.toString()
                        } else {
                            content
                        }

                        // Doubles the line break after each sentence-ending line, then collapses
                        // any resulting triple newline back to two, so blank-line gaps never grow
                        // past one.
                        var extract = result.replace(".\n", ".\n\n")
                            .replace("\n\n\n", "\n\n")
                            .replace("(listen)", "")

                        // Removes bracketed reference numbers of one or two digits, for example
                        // "[3]" or "[12]". Numbers with three or more digits are left in place.
                        extract = Pattern.compile("\\[\\d{1,2}\\]").matcher(extract).replaceAll("")
                        strBuilder.append(extract.trim())

                        extract = strBuilder.toString()

                        // Cut off the trailing sections such as "Gallery" and "References"
                        listOf("== Gallery ==", "== References ==", "== Sources ==", "== See also ==", "== Notes and references ==").forEach {
                            // An index of 0 is impossible here because the text always starts with
                            // "== General ==", so any hit cuts at the first occurrence of that
                            // section.
                            val a = extract.indexOf(it)
                            if (a > 0) {
                                extract = extract.substring(0, a)
                            }
                        }

                        val trimmedExtract = extract.trimEnd('\n')

                        val strBuilder2 = SpannableStringBuilder()
                        val sbr: StringBuffer = StringBuffer()
                        val p = Pattern.compile("(=+)\\s(.+)\\s(=+)")
                        val m = p.matcher(trimmedExtract)
                        while (m.find()) {
                            sbr.setLength(0)
                            val s = m.group()
                            // Find length of the tag.
                            val len = s.count { ch -> ch == '='} / 2 + 1
                            val replacement = s.substring(len, s.length - len)

                            // appendReplacement writes the text since the previous heading plus
                            // the bare heading text into sbr. sbr was cleared just before, so only
                            // this new segment is appended to strBuilder2.
                            m.appendReplacement(
                                sbr,
                                Matcher.quoteReplacement(replacement)
                            )
                            strBuilder2.append(sbr.toString()) // Changes StringBuffer to String.

                            // f is where the heading text starts inside strBuilder2, so both spans
                            // cover only the heading and not the body text before it.
                            val f = strBuilder2.length - replacement.length
                            strBuilder2.setSpan(
                                StyleSpan(Typeface.BOLD),
                                f,
                                strBuilder2.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            // Apply new size
                            val textSize = headingScales[len] ?: 1f
                            strBuilder2.setSpan(
                                RelativeSizeSpan(textSize),
                                f,
                                strBuilder2.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                        sbr.setLength(0)
                        // Appends the body text after the last heading, or the whole text if no
                        // heading matched.
                        m.appendTail(sbr)

                        strBuilder2.append(sbr.toString())

                        // Because "== General ==\n" alone is 14 characters, an extract whose body
                        // is 6 characters or fewer is stored as null.
                        page.extract = if (extract.length > 20) extract else null
                        page.formattedExtract = if (strBuilder2.length > 20) strBuilder2 else null

                        val ParaPattern = Regex("(={2,4})\\s([^=]*)\\s(={2,4})")

                        // The extract starts with a heading, so the first split piece is empty.
                        // Dropping the leading blank pieces lines up body i with heading i found
                        // by findAll.
                        val paraHead: List<String> = ParaPattern.split(extract).dropWhile {
                            it.trim().isEmpty()
                        }

                        val paraCont: List<String> = ParaPattern.findAll(extract).map {
                            EqualsStripper.INSTANCE.invoke(it.groups[0]!!) as String
                        }.toList()

                        // Paragraphs whose text is blank after trimming are dropped, and this
                        // happens only after they were paired by index.
                        page.paragraphs = paraHead.mapIndexed {i, x ->
                            Paragraph(paraCont[i], x.trim(), false, true)
                        }.filter {
                            it.text.trim().isNotEmpty()
                        }

                        // Mark ambiguous pages and remove the text that says that the page is an ambiguous one.
                        val hasAmb = page.description?.contains("Topics referred to", true) ?: false
                        // This reads page.extract after its reassignment above, so it is false
                        // when the extract was nulled for being too short.
                        val hasEdu = page.extract?.contains("This article was the subject of a Wiki Eduction") ?: false
                        val hasDis = page.description?.contains("disambiguation") ?: false
                        if (hasAmb || hasEdu || hasDis) {
                            page.ambiguousPage = true
                        }
                        if (page.description != null) {
                            page.description = page.description!!.replace("Topics referred to by the same term", "")
                        }
                    }
                }
            }
        }

        if (mapOfRes != null) {
            // If a list of pages has at least one item.
            if (mapOfRes.pages.isNotEmpty()) {
                // Only the first page's mapdata is examined. Any other pages keep their geoLineUrl
                // as Gson set it.
                mapOfRes.pages.getOrNull(0)?.let { wikiPage ->
                    val mapOfC = wikiPage.mapdata

                    if (mapOfC != null) {
                        try {
                            // Takes the first mapdata string as a JSON object whose first key
                            // holds an array. An empty list, an object with no keys or a non-array
                            // value throws, and the catch below leaves geoLineUrl unchanged.
                            val jobj = JSONObject(mapOfC[0])
                            val cominJSON = jobj.get(jobj.keys().next())
                            val aryMapdata: JSONArray = cominJSON as JSONArray

                            val lisUrls: MutableList<String> = mutableListOf()
                            for (a in 0 until aryMapdata.length()) {
                                val obj = aryMapdata.getJSONObject(a)
                                val gline = obj.optString("service")
                                // Only entries whose "service" is exactly "geoline" and whose
                                // "url" is non-empty are collected.
                                if (gline == "geoline") {
                                    val url = obj.optString("url")
                                    if (url.isNotEmpty()) {
                                        lisUrls.add(url)
                                    }
                                }
                            }

                            if (lisUrls.size > 1) {
                                lisUrls.sortWith(StringLengthComparator<String>())
                            }

                            // After sorting with StringLengthComparator, the first URL is kept. If
                            // no entry qualified, geoLineUrl is set to null.
                            wikiPage.geoLineUrl = lisUrls.getOrNull(0)
                        } catch (ex: Exception) {
                            ex.logError()
                        }
                    }
                }
            }
        }
        return mapOfRes
    }

    /**
     * Maps the equals-per-side-plus-one value computed in deserialize to a RelativeSizeSpan
     * factor.
     */
    val headingScales: Map<Int, Float> = mapOf(2 to 1.6f, 3 to 1.3f, 4 to 1.0f)
}
