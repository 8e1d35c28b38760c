package app.util2

import a6.g0_2
import a6.s8_2
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import app.util.j_2
import cast.y
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import f5.n_2
import g9.f_2
import i8.g_2
import j4.e
import java.io.EOFException
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.util.Collections
import java.util.logging.Level
import java.util.logging.Logger
import app.coroutines.i0_2
import app.coroutines.m0_2
import app.coroutines.x_2
import n6.b2_2
import n6.c2_2
import n6.d2_2
import app.flow.c0_2
import app.flow.d0_2
import rf.i_2
import rf.p_2
import app.threadcontext.r_2
import app.threadcontext.t_2
import s6.c_2
import s6.l_2
import s6.m_2
import uf.d_2
import uf.h_2
import wg.b_2
import wg.e0_2
import wg.h0_2
import y5.q_2

class AppUtils : c_2<Bundle, Bundle>, e<q_2, m_2<Any?>>, n_2<ByteArray, ByteArray>, b2_2<Any?>, f_2<Any?>, b_2 {
    override fun zza(): Any? {
        // The read forces d2_2 to initialise before s8_2 is used, and the value is dropped.
        @Suppress("UNUSED_VARIABLE")
        val flag: c2_2 = d2_2.b
        return s8_2.w.zza().j()
    }

    companion object {
        @JvmField
        var strings: Array<String>? = null

        @JvmField
        val INSTANCE = AppUtils()

        @JvmField
        val DEFAULT = AppUtils()

        @JvmField
        val SHARED = AppUtils()

        @JvmField
        val ACTIVITY_NAVIGATOR_ATTRS = intArrayOf(
            android.R.attr.name, uk.co.dalnovan.R.attr.action, uk.co.dalnovan.R.attr.data,
            uk.co.dalnovan.R.attr.dataPattern, uk.co.dalnovan.R.attr.targetPackage
        )

        @JvmField
        val NAV_HOST_ATTRS = intArrayOf(uk.co.dalnovan.R.attr.navGraph)

        @JvmField
        val NAV_INCLUDE_ATTRS = intArrayOf(uk.co.dalnovan.R.attr.graph)

        @JvmField
        val CALENDAR_VIEW_ATTRS = intArrayOf(
            uk.co.dalnovan.R.attr.cv_daySize, uk.co.dalnovan.R.attr.cv_dayViewResource,
            uk.co.dalnovan.R.attr.cv_monthFooterResource, uk.co.dalnovan.R.attr.cv_monthHeaderResource,
            uk.co.dalnovan.R.attr.cv_monthViewClass, uk.co.dalnovan.R.attr.cv_orientation,
            uk.co.dalnovan.R.attr.cv_outDateStyle, uk.co.dalnovan.R.attr.cv_scrollPaged
        )

        @JvmField
        val COMMON = AppUtils()

        @JvmField
        val SELECTABLE_BACKGROUND_ATTRS = intArrayOf(
            android.R.attr.selectableItemBackground,
            uk.co.dalnovan.R.attr.selectableItemBackground
        )

        @JvmField
        val CHECKBOX_PREFERENCE_ATTRS = intArrayOf(
            android.R.attr.summaryOn, android.R.attr.summaryOff,
            android.R.attr.disableDependentsState, uk.co.dalnovan.R.attr.disableDependentsState,
            uk.co.dalnovan.R.attr.summaryOff, uk.co.dalnovan.R.attr.summaryOn
        )

        @JvmField
        val DIALOG_PREFERENCE_ATTRS = intArrayOf(
            android.R.attr.dialogTitle, android.R.attr.dialogMessage, android.R.attr.dialogIcon,
            android.R.attr.positiveButtonText, android.R.attr.negativeButtonText, android.R.attr.dialogLayout,
            uk.co.dalnovan.R.attr.dialogIcon, uk.co.dalnovan.R.attr.dialogLayout, uk.co.dalnovan.R.attr.dialogMessage,
            uk.co.dalnovan.R.attr.dialogTitle, uk.co.dalnovan.R.attr.negativeButtonText,
            uk.co.dalnovan.R.attr.positiveButtonText
        )

        @JvmField
        val EDIT_TEXT_PREFERENCE_ATTRS = intArrayOf(uk.co.dalnovan.R.attr.useSimpleSummaryProvider)

        @JvmField
        val LIST_PREFERENCE_ATTRS = intArrayOf(
            android.R.attr.entries, android.R.attr.entryValues, uk.co.dalnovan.R.attr.entries,
            uk.co.dalnovan.R.attr.entryValues, uk.co.dalnovan.R.attr.useSimpleSummaryProvider
        )

        @JvmField
        val MULTI_SELECT_LIST_PREFERENCE_ATTRS = intArrayOf(
            android.R.attr.entries, android.R.attr.entryValues, uk.co.dalnovan.R.attr.entries,
            uk.co.dalnovan.R.attr.entryValues
        )

        @JvmField
        val PREFERENCE_ATTRS = intArrayOf(
            android.R.attr.icon, android.R.attr.persistent, android.R.attr.enabled,
            android.R.attr.layout, android.R.attr.title, android.R.attr.selectable, android.R.attr.key,
            android.R.attr.summary, android.R.attr.order, android.R.attr.widgetLayout, android.R.attr.dependency,
            android.R.attr.defaultValue, android.R.attr.shouldDisableView, android.R.attr.fragment,
            android.R.attr.singleLineTitle, android.R.attr.iconSpaceReserved, uk.co.dalnovan.R.attr.allowDividerAbove,
            uk.co.dalnovan.R.attr.allowDividerBelow, uk.co.dalnovan.R.attr.defaultValue,
            uk.co.dalnovan.R.attr.dependency, uk.co.dalnovan.R.attr.enableCopying, uk.co.dalnovan.R.attr.enabled,
            uk.co.dalnovan.R.attr.fragment, uk.co.dalnovan.R.attr.icon, uk.co.dalnovan.R.attr.iconSpaceReserved,
            uk.co.dalnovan.R.attr.isPreferenceVisible, uk.co.dalnovan.R.attr.key, uk.co.dalnovan.R.attr.layout,
            uk.co.dalnovan.R.attr.order, uk.co.dalnovan.R.attr.persistent, uk.co.dalnovan.R.attr.selectable,
            uk.co.dalnovan.R.attr.shouldDisableView, uk.co.dalnovan.R.attr.singleLineTitle,
            uk.co.dalnovan.R.attr.summary, uk.co.dalnovan.R.attr.title, uk.co.dalnovan.R.attr.widgetLayout
        )

        @JvmField
        val PREFERENCE_FRAGMENT_ATTRS = intArrayOf(
            android.R.attr.layout, android.R.attr.divider, android.R.attr.dividerHeight,
            uk.co.dalnovan.R.attr.allowDividerAfterLastItem
        )

        @JvmField
        val PREFERENCE_GROUP_ATTRS = intArrayOf(
            android.R.attr.orderingFromXml, uk.co.dalnovan.R.attr.initialExpandedChildrenCount,
            uk.co.dalnovan.R.attr.orderingFromXml
        )

        @JvmField
        val PREFERENCE_IMAGE_VIEW_ATTRS = intArrayOf(
            android.R.attr.maxWidth, android.R.attr.maxHeight, uk.co.dalnovan.R.attr.maxHeight,
            uk.co.dalnovan.R.attr.maxWidth
        )

        @JvmField
        val SEEK_BAR_PREFERENCE_ATTRS = intArrayOf(
            android.R.attr.layout, android.R.attr.max, uk.co.dalnovan.R.attr.adjustable,
            uk.co.dalnovan.R.attr.min, uk.co.dalnovan.R.attr.seekBarIncrement, uk.co.dalnovan.R.attr.showSeekBarValue,
            uk.co.dalnovan.R.attr.updatesContinuously
        )

        @JvmField
        val SWITCH_PREFERENCE_ATTRS = intArrayOf(
            android.R.attr.summaryOn, android.R.attr.summaryOff,
            android.R.attr.disableDependentsState, android.R.attr.switchTextOn, android.R.attr.switchTextOff,
            uk.co.dalnovan.R.attr.disableDependentsState, uk.co.dalnovan.R.attr.summaryOff,
            uk.co.dalnovan.R.attr.summaryOn, uk.co.dalnovan.R.attr.switchTextOff, uk.co.dalnovan.R.attr.switchTextOn
        )

        @JvmField
        val SWITCH_PREFERENCE_COMPAT_ATTRS = intArrayOf(
            android.R.attr.summaryOn, android.R.attr.summaryOff,
            android.R.attr.disableDependentsState, android.R.attr.switchTextOn, android.R.attr.switchTextOff,
            uk.co.dalnovan.R.attr.disableDependentsState, uk.co.dalnovan.R.attr.summaryOff,
            uk.co.dalnovan.R.attr.summaryOn, uk.co.dalnovan.R.attr.switchTextOff, uk.co.dalnovan.R.attr.switchTextOn
        )

        @JvmField
        val EMPTY = r_2("EMPTY")

        @JvmField
        val OFFER_SUCCESS = r_2("OFFER_SUCCESS")

        @JvmField
        val OFFER_FAILED = r_2("OFFER_FAILED")

        @JvmField
        val POLL_FAILED = r_2("POLL_FAILED")

        @JvmField
        val ENQUEUE_FAILED = r_2("ENQUEUE_FAILED")

        @JvmField
        val ON_CLOSE_HANDLER_INVOKED = r_2("ON_CLOSE_HANDLER_INVOKED")

        @JvmField
        val NO_VALUE = r_2("NO_VALUE")

        @JvmField
        val EMPTY_INTS = IntArray(0)

        @JvmField
        val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

        @JvmField
        val EMPTY_CONTINUATIONS = arrayOfNulls<d_2<*>>(0)

        @JvmField
        val SINGLETON = AppUtils()



        @JvmStatic
        fun isNullOrEmpty(string: String?): Boolean {
            // The read forces g_2 to initialise, and the value is dropped.
            @Suppress("UNUSED_VARIABLE")
            val initialized = g_2.a
            return string == null || string.isEmpty()
        }

        @JvmStatic
        fun isProbablyUtf8(buffer: kh.f_2): Boolean {
            return try {
                // At most 64 bytes are copied and at most 16 code points are checked, so the cost
                // stays bounded for large buffers.
                var byteCount = 64L
                val prefix = kh.f_2()

                val size = buffer.w
                if (size <= 64L) {
                    byteCount = size
                }
                buffer.s0(prefix, 0L, byteCount)
                for (i in 0 until 16) {
                    if (prefix.E()) {
                        break
                    }
                    val codePoint = prefix.V0()
                    // Tabs, newlines and other whitespace controls are allowed, while any other
                    // ISO control character marks the data as binary.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                return true
            } catch (ignored: EOFException) {
                false
            }

        }

        @JvmStatic
        fun formatTemplate(template: String?, vararg args: Any?): String {
            // A null template becomes the text "null" rather than failing.
            val template = template.toString()
            @Suppress("UNCHECKED_CAST")
            val args = args as Array<Any?>
            for (i in args.indices) {
                val arg = args.get(i)
                // Each argument is replaced in the array by its string, so a throwing toString()
                // cannot abort formatting.
                args[i] = if (arg == null) "null" else try {
                    arg.toString()
                } catch (e: Exception) {
                    // Default toString() behavior - see Object.toString()
                    val objectToString = arg.javaClass.name + '@'.toString() + Integer.toHexString(System.identityHashCode(arg))
                    Logger.getLogger("com.google.common.base.Strings")
                        .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                    "<$objectToString threw ${e.javaClass.name}>"
                }
            }

            // start substituting the arguments into the '%s' placeholders
            val builder = StringBuilder(template.length + 16 * args.size)
            var templateStart = 0
            var i = 0
            while (i < args.size) {
                // Only the literal "%s" is recognised. Placeholders left over after the arguments
                // run out stay in the output as typed.
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(args[i])
                templateStart = placeholderStart + 2
                i++
            }
            builder.append(template, templateStart, template.length)

            // if we run out of placeholders, append the extra args in square braces
            if (i < args.size) {
                builder.append(" [")
                builder.append(args[i++])
                while (i < args.size) {
                    builder.append(", ")
                    builder.append(args[i++])
                }
                builder.append(']')
            }

            return builder.toString()
        }

        @JvmStatic
        fun toArrayList(iterator: Iterator<*>): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            // This consumes the iterator, which ends up exhausted.
            while (iterator.hasNext()) {
                list.add(iterator.next())
            }
            return list
        }


        @JvmStatic
        fun randomInRange(range: ig.f_2): Int {
            val rng = gg.c_2.v
            if (range.isEmpty()) throw IllegalArgumentException("Cannot get random in empty range: $range")
            // Drawing with an exclusive upper bound needs range.w + 1, which overflows when w is
            // Int.MAX_VALUE. In that case the window shifts down by one and the result shifts back
            // up. Only a range spanning every Int falls through to rng.c().
            return if (range.w < Int.MAX_VALUE) {
                // last + 1 is safe:
                rng.e(range.v, range.w + 1)
            } else if (range.v > Int.MIN_VALUE) {
                // first - 1 is safe:
                rng.e(range.v - 1, range.w) + 1
            } else {
                // Covers full Int range:
                rng.c()
            }
        }

        /**
         * Returns a shared empty list for an empty [list], a singleton list for a one-element [list],
         * and the [list] itself otherwise.
         */
        @JvmStatic
        fun compactList(list: List<*>): List<*> {
            return when (list.size) {
                0 -> p_2.v // never allocates
                1 -> singletonListOf(list[0])
                else -> list // no change
            }
        }

        @JvmStatic
        fun readText(reader: Reader): String {
            val writer = StringWriter()
            val buffer = CharArray(DEFAULT_BUFFER_SIZE)
            var charsRead: Int
            // read returns -1 at the end of input, which stops the loop. The reader is left open.
            while (reader.read(buffer).also { charsRead = it } >= 0) {
                writer.write(buffer, 0, charsRead)
            }
            return writer.toString()
        }


        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatchResume(task: i0_2<Any?>, cont: d_2<Any?>, undispatched: Boolean) {
            val state = task.h()
            val exception = task.d(state)
            // A failed task is resumed with the wrapped exception instead of a value, so the
            // continuation sees the failure.
            val result = if (exception != null) g0_2.q(exception) else task.f(state)
            if (undispatched) {
                val dispatched = cont as rg.d_2<Any?>
                val continuation = dispatched.z
                val obj = dispatched.B
                val context = continuation.context
                // The value from t_2.c is handed to t_2.a in finally, so it is undone even if
                // resumeWith throws. That step is skipped when x_2.d returned a coroutine whose
                // f0() is false.
                val snapState = t_2.c(context, obj)
                val undispatchedCoroutine = if (snapState !== t_2.a_5) x_2.d(continuation, context, snapState) else null
                try {
                    dispatched.z.resumeWith(result)
                } finally {
                    if (undispatchedCoroutine == null || undispatchedCoroutine.f0()) {
                        t_2.a(context, snapState)
                    }
                }
            } else {
                cont.resumeWith(result)
            }
        }

        @JvmStatic
        fun findSegmentIndex(seg: kh.x_2, x: Int): Int {
            // Looks up x + 1, so the result is the index of the first offset in seg.B greater than
            // x. With offsets [3, 7, 10]: x = 6 finds 7 at index 1, and x = 5 misses but returns
            // insertion point 1 too.
            val x1 = x + 1

            val offset = seg.B
            var low = 0
            // The upper bound comes from seg.A.size, not seg.B.size, so only that many leading
            // entries of seg.B are searched. They must be sorted ascending.
            var high = seg.A.size - 1
            while (low <= high) {
                val mid = (low + high).ushr(1) // divide by 2
                val midVal = offset[mid]

                if (midVal < x1)
                    low = mid + 1
                else if (midVal > x1)
                    high = mid - 1
                else
                    return if (mid < 0) {
                        mid.inv()
                    } else {
                        mid
                    } // key found
            }
            // The inversion of -(low + 1) is low itself, so a miss returns the insertion point
            // rather than a negative value.
            val mid = -(low + 1)  // key not found
            return if (mid < 0) {
                mid.inv()
            } else {
                mid
            }
        }

        @JvmStatic
        fun callUndispatched(
            coroutine: rg.p_2<*>,
            receiver: Any?,
            block: bg.p_2<Any?, Any?, Any?>
        ): Any? {
            // A throwing block is wrapped in mg.t_2 instead of escaping here. It is rethrown below
            // only when J reports a completed failure.
            val result = try {
                y.b(block, 2)
                block.o(receiver, coroutine)
            } catch (e: Throwable) {
                mg.t_2(e)
            }

            var state: Any? = vf.a_2.COROUTINE_SUSPENDED
            // If the block suspended, COROUTINE_SUSPENDED is returned unchanged. A J result of
            // j_2.E returns it as well.
            if (result !== state) {
                val completed = coroutine.J(result)
                if (completed !== j_2.E) {
                    if (completed is mg.t_2) throw completed.a
                    state = j_2.w(completed)
                }
            }

            return state
        }

        @JvmStatic
        fun throwIndexOverflow(): Nothing {
            throw ArithmeticException("Index overflow has happened.")
        }

        @JvmStatic
        fun Boolean?.booleanToByte(): Byte = when (this) {
            true -> 1
            false -> 0
            null -> -1
        }

        @JvmStatic
        fun nextState(index: Int): Int {
            // Steps 0 through 6 advance by one. Step 7 and any out-of-range value wrap to 0.
            return when (index) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                6 -> 7
                else -> 0
            }
        }

        @JvmStatic
        fun Byte.byteToBoolean(): Boolean? = when (toInt()) {
            1 -> true
            0 -> false
            else -> null
        }

        /**
         * Replay 1 with DROP_OLDEST keeps only the latest value and never suspends emitters. This
         * satisfies the buffer rule in createSharedFlow.
         */
        @JvmStatic
        fun <T> createDefaultFlow(): pg.x_2<T> = createSharedFlow(
            replay = 1,
            extraBufferCapacity = 0,
            onBufferOverflow = og.d_2.DROP_OLDEST,
        )


        @JvmStatic
        fun <T> arrayListOfElements(vararg elements: T): ArrayList<T> =
            when {
                // Both branches return a new mutable list, so callers may modify it.
                elements.isEmpty() -> ArrayList<T>()
                else -> ArrayList<T>(rf.f_2(elements, true))
            }

        @JvmStatic
        fun binarySearchInts(intArray: IntArray, size: Int, key: Int): Int {
            // Only the first size elements are searched, and they must be ascending. A miss
            // returns the inverted insertion point. For example, [1, 3, 5] with key 4 gives -3.
            var low = 0
            var high = size - 1

            while (low <= high) {
                // The unsigned shift keeps the midpoint correct even if low + high overflows.
                val mid = (low + high).ushr(1)
                val midVal = intArray.get(mid)
                when {
                    midVal < key -> low = mid + 1
                    midVal > key -> high = mid - 1
                    else -> return mid
                }
            }
            return low.inv()
        }

        @JvmStatic
        fun binarySearchLongs(longArray: LongArray, size: Int, key: Long): Int {
            // Same contract as binarySearchInts, for longs.
            var low = 0
            var high = size - 1

            while (low <= high) {
                val mid = (low + high).ushr(1)
                val midVal = longArray.get(mid)
                when {
                    midVal < key -> low = mid + 1
                    midVal > key -> high = mid - 1
                    else -> return mid
                }
            }
            return low.inv()
        }

        @JvmStatic
        fun makeReadOnlyList(list: List<*>): List<*> {
            val builder = list as sf.a_2<*>
            // Fails if z is already set. A list that is not an sf.a_2 fails the cast first.
            if (builder.z != null) throw IllegalStateException()
            builder.j()
            builder.y = true
            return builder
        }

        @JvmStatic
        fun makeReadOnlySet(set: Set<*>): Set<*> {
            val builder = set as sf.e<*>
            builder.v.c()
            builder.v.G = true
            return builder
        }

        @JvmStatic
        fun Iterable<Iterable<ae.a_2>>.computeRange(): ig.b_2<Float> {
            // Per key, sums the negative values and the positive values separately
            val map = HashMap<Float, qf.f_2<Float, Float>>()
            for (entry in i_2.a0(this)) {
                // A key seen for the first time starts at (0, 0), so each key's negative total is
                // at most 0 and its positive total at least 0.
                val totals = map[entry.b()] ?: qf.f_2(0.0f, 0.0f)
                val negativeSum = totals.v
                val positiveSum = totals.w
                map[entry.b()] = if (entry.c() < 0.0f) {
                    qf.f_2(entry.c() + negativeSum, positiveSum)
                } else {
                    qf.f_2(negativeSum, entry.c() + positiveSum)
                }
            }
            val iterator = map.values.iterator()
            // Min is taken over the negative totals and max over the positive ones, so the range
            // always contains 0. For example, key 1 with -2, 3, -1 and key 2 with 5 give (-3, 3)
            // and (0, 5), so the range is -3..5. An empty input gives 0..0.
            val range = if (!iterator.hasNext()) {
                null
            } else {
                val first = iterator.next()
                var min = first.v
                var max = first.w
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    min = Math.min(min, next.v)
                    max = Math.max(max, next.w)
                }
                ig.a_2(min, max)
            }
            return range ?: ig.a_2(0.0f, 0.0f)
        }

        @JvmStatic
        fun bg.p_2<Any?, Any?, Any?>.createCoroutine(
            receiver: Any?,
            completion: d_2<Any?>
        ): d_2<*> = if (this is wf.a_2) {
            create(receiver, completion)
        } else {
            val context = completion.context
            // The h_2.v context takes a separate path from every other context.
            if (context === h_2.v) vf.b_2(completion, this, receiver) else vf.c_2(completion, context, this, receiver)
        }

        @JvmStatic
        fun toVector2(x: Number, y: Number): ae.f_2 = ae.f_2(x.toFloat(), y.toFloat())

        /**
         * Returns [flow] itself for a capacity of 0 or -3 with the SUSPEND overflow strategy,
         * otherwise wraps it with the given [context], [capacity] and [bufferOverflow].
         */
        @JvmStatic
        fun <T> createChannelFlow(
            flow: c0_2<T>,
            context: uf.f_2,
            capacity: Int,
            bufferOverflow: og.d_2
        ): pg.d_2<T> =
            if ((capacity == 0 || capacity == -3) && bufferOverflow == og.d_2.SUSPEND) flow
            else qg.i_2(flow, context, capacity, bufferOverflow)


        // Keeps reducing the larger value by the smaller one until the smaller falls below epsilon.
        @JvmStatic
        fun Float.floatMod(other: Float, epsilon: Float): Float = when {
            // Swaps the operands so the receiver is never the smaller one. For example,
            // 10f.floatMod(4f, 0.01f) steps to (4, 2), then to (2, 0), and returns 2.
            this < other -> other.floatMod(this, epsilon)
            !(Math.abs(other) < epsilon) ->
                other.floatMod(this - Math.floor((this / other).toDouble()).toFloat() * other, epsilon)
            else -> this
        }

        /**
         * Casts the receiver to [klass] if it is a [cf.a_2]; if it is a [cf.b_2],
         * does the same with the component it provides.
         *
         * @param klass the required Java class of [T]
         * @param <T> type of the required component
         * @return casted component
         * @throws IllegalStateException if the given component holder is neither a [cf.a_2] nor a [cf.b_2]
         */
        @JvmStatic
        fun <T> Any.castComponent(klass: Class<T>): T {
            // A holder of type cf.b_2 is unwrapped through E() and checked again, so nested
            // holders resolve recursively.
            if (this is cf.a_2) return klass.cast(this)
            if (this is cf.b_2) return this.E().castComponent(klass)
            throw IllegalStateException(
                java.lang.String.format(
                    "Given component holder %s does not implement %s or %s",
                    this.javaClass, cf.a_2::class.java, cf.b_2::class.java
                )
            )
        }


        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun d_2<Any?>.getOrCreateCancellable(): mg.j_2<Any?> {
            // A plain continuation always gets a new mg.j_2 in mode 1. An rg.d_2 reuses its
            // existing one only when B() is true.
            if (this !is rg.d_2<*>) return mg.j_2(this, 1)
            val reusable = (this as rg.d_2<Any?>).i()
            if (reusable != null && reusable.B()) return reusable
            return mg.j_2(this, 2)
        }

        @JvmStatic
        fun disposeOnCancellation(continuation: mg.i_2<*>, handle: m0_2) {
            (continuation as mg.j_2<*>).w(mg.f_2(handle, 1))
        }

        @JvmStatic
        fun singletonListOf(element: Any?): List<Any?> {
            return Collections.singletonList(element)
        }

        @JvmStatic
        fun listOfElements(vararg e: Any?): List<*> {
            return when {
                // An empty argument list maps to the shared p_2.v instead of a new list.
                e.isNotEmpty() -> rf.h_2.y(e)
                else -> p_2.v
            }
        }

        @JvmStatic
        fun copyToMutableList(vararg element: Any?): List<Any?> {
            return when {
                // Both branches return a new mutable list, so callers may modify it.
                element.isEmpty() -> ArrayList()
                else -> ArrayList(rf.f_2(element, true))
            }
        }


        @JvmStatic
        fun iteratorOf(array: Array<Any?>): Iterator<Any?> {
            return cg.a_2(array)
        }

        @JvmStatic
        fun singletonSetOf(element: Any?): Set<Any?> = Collections.singleton(element)

        @JvmStatic
        fun throwCount(): Nothing {
            throw ArithmeticException("Count overflow has happened.")
        }

        @JvmStatic
        fun sumElementHashes(set: Set<*>): Int {
            var h = 0
            for (element in set) {
                // Null elements add 0, and overflow wraps, so the sum does not depend on iteration
                // order.
                h += element.hashCode()
            }
            return h
        }

        @JvmStatic
        fun setHashCode(set: Set<*>): Int {
            var h = 0
            for (element in set) {
                h += element.hashCode()
            }
            return h
        }

        @JvmStatic
        fun <T> createSharedFlow(
            replay: Int,
            extraBufferCapacity: Int,
            onBufferOverflow: og.d_2,
        ): pg.x_2<T> {
            require(replay >= 0) { "replay cannot be negative, but was $replay" }
            require(extraBufferCapacity >= 0) { "extraBufferCapacity cannot be negative, but was $extraBufferCapacity" }
            // A non-SUSPEND overflow strategy needs some buffer to drop from, so zero replay with
            // zero extra capacity is rejected.
            require(replay > 0 || extraBufferCapacity > 0 || onBufferOverflow == og.d_2.SUSPEND) {
                "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $onBufferOverflow"
            }
            // Both parts are non-negative, so a negative sum can only come from Int overflow.
            val capacity = replay + extraBufferCapacity
            // an overflowing sum means an unlimited buffer
            return d0_2(
                replay, if (capacity < 0) Int.MAX_VALUE else capacity,
                onBufferOverflow,
            )

        }

        @JvmStatic
        fun firstNonNegative(vararg values: Float): Float? = values.firstOrNull { it >= 0.0f }

        /**
         * This is -1 for an empty list.
         */
        @JvmStatic
        fun lastIndex(list: List<*>): Int = list.size - 1

        @JvmStatic
        fun hasFlags(synchronicity: Int, flag: Int): Boolean {
            // The infix and binds tighter than ==, so this is true only when every bit of flag is
            // set. A flag of 0 is always true.
            return synchronicity and flag == flag
        }

        @JvmStatic
        fun computeSmallCapacity(max: Int): Int {
            var candidate = max * 4

            // Picks the smallest slot of the form 2^i - 12 that holds max * 4, then divides back.
            // For example, max = 10 gives 40, the slot 52 and a result of 13. A candidate that
            // matches no slot is kept as it is.
            for (i  in 4 until 32) {
                val cap = (1 shl i) - 12
                if (candidate <= cap) {
                    candidate = cap
                    break
                }
            }

            return candidate / 4
        }

        @JvmStatic
        fun computeLargeCapacity(max: Int): Int {
            var candidate = max * 8

            // Same scheme with 8 units per entry. For example, max = 10 gives 80, the slot 116 and
            // a result of 14.
            for (i in 4 until 32) {
                val cap = (1 shl i) - 12
                if (candidate <= cap) {
                    candidate = cap
                    break
                }
            }

            return candidate / 8
        }

        @JvmStatic
        fun getInterceptedContinuation(c: d_2<Any?>): d_2<Any?> = (c as? wf.c_2)?.intercepted() ?: c

        @JvmStatic
        fun isActiveState(state: Int): Boolean = state == 1 || state == 2

        @JvmStatic
        fun equalsNullSafe(a: Any?, b: Any?): Boolean {
            // Identical references, including two nulls, are equal without calling equals.
            if (a !== b) {
                if (a == null) {
                    return false
                }
                if (!a.equals(b)) {
                    return false
                }
            }
            return true
        }

        /**
         * Compares its two operands for equality, treating null entries as valid inputs.
         *
         * @param a The first object to compare.
         * @param b The second object to compare.
         * @return `true` if `a == b` or both are null, `false` otherwise.
         */
        @JvmStatic
        fun areEqual(a: Any?, b: Any?): Boolean = a === b || (a != null && a.equals(b))
    }


    override fun e(client: q_2, completionSource: m_2<Any?>) {
        completionSource.b((client.v() as y5.g_2).h(client.x.packageName))
    }

    @Throws(IOException::class)
    override fun then(task: l_2<Bundle>): Bundle? {
        // A failed task surfaces as an IOException with message SERVICE_NOT_AVAILABLE. The
        // original exception is kept as its cause.
        if (task.isSuccessful) {
            return task.result
        } else {
            // The debug log is written only when the "Rpc" tag is loggable at DEBUG (3).
            if (Log.isLoggable("Rpc", 3)) {
                val valueOf = task.exception.toString()
                Log.d("Rpc", "Error making request: $valueOf")
            }

            throw IOException("SERVICE_NOT_AVAILABLE", task.exception)
        }
    }

    override fun a(route: h0_2?, response: e0_2) {
        // The response is ignored.
    }

    /**
     * Returns the same array, not a copy.
     */
    override fun apply(p0: ByteArray): ByteArray {
        return p0
    }

    override fun b(p0: g9.c_2): Any? {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(p0)
    }

}
