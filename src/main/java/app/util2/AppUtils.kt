/*
 * Gathers general helpers in a companion object: lenient string formatting, a UTF-8 sniff over an
 * okio buffer, binary searches over sorted arrays, small list and set factories, shared-flow and
 * channel-flow construction, coroutine resume and completion steps, and capacity arithmetic. The
 * companion also holds precomputed attribute-id arrays, marker symbols, zero-length arrays and
 * several separate instances of the class. The class itself implements several library callback
 * interfaces, each in a single short method, and declares no instance properties. Most helpers
 * stand alone, but createDefaultFlow builds through createSharedFlow and compactList through
 * singletonListOf. The only mutable shared value is the nullable strings array.
 */
package app.util2

import a6.s8_2
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import kotlin.jvm.internal.TypeIntrinsics
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.android.datatransport.Transformer
import com.google.firebase.components.ComponentFactory
import i8.g_2
import com.google.android.gms.common.api.internal.RemoteCall
import java.io.EOFException
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.util.Collections
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.CoroutineContextKt
import n6.b2_2
import n6.c2_2
import n6.d2_2
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharedFlowImpl
import kotlin.collections.CollectionsKt
import kotlin.collections.EmptyList
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.ThreadContextKt
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import kotlin.coroutines.EmptyCoroutineContext
import okhttp3.Authenticator
import okhttp3.Response
import okhttp3.Route
import y5.q_2

/**
 * Holds no per-instance state, so its instances differ only by identity; each interface method
 * works purely on its arguments and on objects it reaches through them.
 */
class AppUtils : Continuation<Bundle, Bundle>, RemoteCall<q_2, TaskCompletionSource<Any?>>, Transformer<ByteArray, ByteArray>, b2_2<Any?>, ComponentFactory<Any?>, Authenticator {
    override fun zza(): Any? {
        @Suppress("UNUSED_VARIABLE")
        val flag: c2_2 = d2_2.b
        return s8_2.w.zza().j()
    }

    companion object {
        /**
         * Starts as null, and being a public var any caller can replace it at any time, so readers
         * must handle null.
         */
        @JvmField
        var strings: Array<String>? = null

        /**
         * INSTANCE, DEFAULT, SHARED, COMMON and SINGLETON are each a separate AppUtils object, so
         * comparing any two of them with === gives false even though they behave the same.
         */
        @JvmField
        val INSTANCE = AppUtils()

        @JvmField
        val DEFAULT = AppUtils()

        @JvmField
        val SHARED = AppUtils()

        /**
         * When one of these arrays is passed to Context.obtainStyledAttributes, the index of each
         * value in the returned TypedArray is that attribute's position in the array, so
         * reordering entries changes which value each index reads.
         */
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

        /**
         * Marker values: each Symbol here is its own object, so a check with === matches only that
         * exact marker, whatever its name.
         */
        @JvmField
        val EMPTY = Symbol("EMPTY")

        @JvmField
        val OFFER_SUCCESS = Symbol("OFFER_SUCCESS")

        @JvmField
        val OFFER_FAILED = Symbol("OFFER_FAILED")

        @JvmField
        val POLL_FAILED = Symbol("POLL_FAILED")

        @JvmField
        val ENQUEUE_FAILED = Symbol("ENQUEUE_FAILED")

        @JvmField
        val ON_CLOSE_HANDLER_INVOKED = Symbol("ON_CLOSE_HANDLER_INVOKED")

        @JvmField
        val NO_VALUE = Symbol("NO_VALUE")

        /**
         * A zero-length array has no elements to change, so one instance of each can be shared by
         * every caller.
         */
        @JvmField
        val EMPTY_INTS = IntArray(0)

        @JvmField
        val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

        @JvmField
        val EMPTY_CONTINUATIONS = arrayOfNulls<kotlin.coroutines.Continuation<*>>(0)

        @JvmField
        val SINGLETON = AppUtils()



        /**
         * Both null and "" give true; a string of spaces such as " " is not empty and gives false.
         */
        @JvmStatic
        fun isNullOrEmpty(string: String?): Boolean {
            @Suppress("UNUSED_VARIABLE")
            val initialized = g_2.a
            return string == null || string.isEmpty()
        }

        /**
         * Samples the start of the buffer to guess whether it is readable text: it looks at no
         * more than 64 bytes and no more than 16 code points, and the source buffer is only copied
         * from, not consumed.
         */
        @JvmStatic
        fun isProbablyUtf8(buffer: okio.Buffer): Boolean {
            return try {
                var byteCount = 64L
                val prefix = okio.Buffer()

                val size = buffer.size
                // A buffer shorter than 64 bytes is copied whole; for a 10-byte buffer byteCount
                // becomes 10.
                if (size <= 64L) {
                    byteCount = size
                }
                buffer.copyTo(prefix, 0L, byteCount)
                for (i in 0 until 16) {
                    if (prefix.exhausted()) {
                        break
                    }
                    val codePoint = prefix.readUtf8CodePoint()
                    // Tab, newline and carriage return are control characters but also whitespace,
                    // so they pass; a NUL (code point 0) fails and makes the result false.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                return true
            } catch (ignored: EOFException) {
                // An EOFException raised while reading the copied prefix is turned into false
                // rather than passed to the caller.
                false
            }

        }

        /**
         * Substitutes each argument for the next "%s" in order and never throws on a bad argument.
         * For example ("a %s b", 1, 2) gives "a 1 b [2]", and ("%s and %s", "x") gives "x and %s".
         */
        @JvmStatic
        fun formatTemplate(template: String?, vararg args: Any?): String {
            // A null template becomes the text "null", so (null, 5) yields "null [5]".
            val template = template.toString()
            @Suppress("UNCHECKED_CAST")
            val args = args as Array<Any?>
            for (i in args.indices) {
                val arg = args.get(i)
                // Each element of args is replaced in place by its string form; a null argument
                // becomes "null", and an argument whose toString throws becomes a marker text
                // naming its class and the exception.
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
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(args[i])
                // Moves past the two characters of "%s" so the next search starts after the
                // placeholder just filled.
                templateStart = placeholderStart + 2
                i++
            }
            // Appends whatever template text follows the last filled placeholder, including any
            // unused "%s".
            builder.append(template, templateStart, template.length)

            // if we run out of placeholders, append the extra args in square braces
            if (i < args.size) {
                builder.append(" [")
                // The first leftover argument follows " [" directly and later ones are joined with
                // ", ", so two extras 2 and 3 give " [2, 3]".
                builder.append(args[i++])
                while (i < args.size) {
                    builder.append(", ")
                    builder.append(args[i++])
                }
                builder.append(']')
            }

            return builder.toString()
        }

        /**
         * Drains the iterator into a new list; the iterator is exhausted afterwards and cannot be
         * read again.
         */
        @JvmStatic
        fun toArrayList(iterator: Iterator<*>): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            while (iterator.hasNext()) {
                list.add(iterator.next())
            }
            return list
        }


        /**
         * Picks a uniform Int in the inclusive range, choosing the form of nextInt call by which
         * bound can be moved by one without overflow.
         */
        @JvmStatic
        fun randomInRange(range: IntRange): Int {
            val rng = kotlin.random.Random.Default
            if (range.isEmpty()) throw IllegalArgumentException("Cannot get random in empty range: $range")
            // For 1..6 the call is nextInt(1, 7). For 5..Int.MAX_VALUE it is nextInt(4,
            // Int.MAX_VALUE) + 1, which still yields 5..Int.MAX_VALUE. Only the full range
            // Int.MIN_VALUE..Int.MAX_VALUE reaches plain nextInt().
            return if (range.last < Int.MAX_VALUE) {
                // last + 1 is safe:
                rng.nextInt(range.first, range.last + 1)
            } else if (range.first > Int.MIN_VALUE) {
                // first - 1 is safe:
                rng.nextInt(range.first - 1, range.last) + 1
            } else {
                // Covers full Int range:
                rng.nextInt()
            }
        }

        /**
         * Returns a shared empty list for an empty [list], a singleton list for a one-element [list],
         * and the [list] itself otherwise.
         */
        @JvmStatic
        fun compactList(list: List<*>): List<*> {
            return when (list.size) {
                0 -> EmptyList.INSTANCE // never allocates
                // The one-element result comes from Collections.singletonList, which is immutable,
                // while lists of two or more are returned as they were passed in.
                1 -> singletonListOf(list[0])
                else -> list // no change
            }
        }

        /**
         * Copies the reader to a string in DEFAULT_BUFFER_SIZE chunks until read returns -1; the
         * reader is left open for the caller to close.
         */
        @JvmStatic
        fun readText(reader: Reader): String {
            val writer = StringWriter()
            val buffer = CharArray(DEFAULT_BUFFER_SIZE)
            var charsRead: Int
            // A read that returns 0 chars writes nothing and the loop continues; only a negative
            // count ends it.
            while (reader.read(buffer).also { charsRead = it } >= 0) {
                writer.write(buffer, 0, charsRead)
            }
            return writer.toString()
        }


        /**
         * Turns a dispatched task's state into a Result and resumes a continuation with it, either
         * directly or, when undispatched is true, through the inner continuation with the
         * coroutine's thread context installed.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatchResume(task: DispatchedTask<Any?>, cont: kotlin.coroutines.Continuation<Any?>, undispatched: Boolean) {
            // The state is taken once and both the exception check and the success value are read
            // from that same snapshot.
            val state = task.takeState()
            val exception = task.getExceptionalResult(state)
            val result = if (exception != null) kotlin.ResultKt.createFailure(exception) else task.getSuccessfulResult(state)
            // In this branch cont must be a DispatchedContinuation, since it is cast without a
            // check; its inner continuation is resumed on the current thread.
            if (undispatched) {
                val dispatched = cont as kotlinx.coroutines.internal.DispatchedContinuation<Any?>
                val continuation = dispatched.continuation
                val obj = dispatched.countOrElement
                val context = continuation.context
                // The value from updateThreadContext is handed to restoreThreadContext in finally, so it is undone even if
                // resumeWith throws. That step is skipped when updateUndispatchedCompletion returned a coroutine whose
                // clearThreadContext() is false.
                val snapState = ThreadContextKt.updateThreadContext(context, obj)
                val undispatchedCoroutine = if (snapState !== ThreadContextKt.NO_THREAD_ELEMENTS) CoroutineContextKt.updateUndispatchedCompletion(continuation, context, snapState) else null
                try {
                    dispatched.continuation.resumeWith(result)
                } finally {
                    if (undispatchedCoroutine == null || undispatchedCoroutine.clearThreadContext()) {
                        ThreadContextKt.restoreThreadContext(context, snapState)
                    }
                }
            } else {
                // The dispatched path resumes cont itself and leaves thread context handling to
                // it.
                cont.resumeWith(result)
            }
        }

        @JvmStatic
        fun findSegmentIndex(seg: okio.SegmentedByteString, x: Int): Int {
            // Looks up x + 1, so the result is the index of the first offset in seg.directory greater than
            // x. With offsets [3, 7, 10]: x = 6 finds 7 at index 1, and x = 5 misses but returns
            // insertion point 1 too.
            val x1 = x + 1

            val offset = seg.directory
            var low = 0
            // The upper bound comes from seg.segments.size, not seg.directory.size, so only that many leading
            // entries of seg.directory are searched. They must be sorted ascending.
            var high = seg.segments.size - 1
            while (low <= high) {
                // The unsigned shift halves the sum as if it were unsigned, so the midpoint stays
                // correct even when low + high overflows past Int.MAX_VALUE.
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
            // Here -(low + 1) is always negative, and its inv() is low again, so a miss returns
            // the insertion point low.
            val mid = -(low + 1)  // key not found
            return if (mid < 0) {
                mid.inv()
            } else {
                mid
            }
        }

        /**
         * Runs block on the current thread with receiver and the coroutine as arguments, then
         * tries to complete the coroutine with its outcome, returning either the final value or
         * COROUTINE_SUSPENDED.
         */
        @JvmStatic
        fun callUndispatched(
            coroutine: kotlinx.coroutines.internal.ScopeCoroutine<*>,
            receiver: Any?,
            block: Function2<Any?, Any?, Any?>
        ): Any? {
            // A throwing block is wrapped in CompletedExceptionally instead of escaping here. It is rethrown below
            // only when makeCompletingOnce reports a completed failure.
            val result = try {
                // Confirms block really takes two arguments before it is invoked.
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2)
                block.invoke(receiver, coroutine)
            } catch (e: Throwable) {
                kotlinx.coroutines.CompletedExceptionally(e)
            }

            var state: Any? = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
            // If the block suspended, COROUTINE_SUSPENDED is returned unchanged. A makeCompletingOnce result of
            // COMPLETING_WAITING_CHILDREN returns it as well.
            if (result !== state) {
                val completed = coroutine.makeCompletingOnce(result)
                if (completed !== kotlinx.coroutines.JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                    if (completed is kotlinx.coroutines.CompletedExceptionally) throw completed.cause
                    // unboxState turns the completed state into the plain value handed back to the
                    // caller.
                    state = kotlinx.coroutines.JobSupportKt.unboxState(completed)
                }
            }

            return state
        }

        /**
         * Declared to return Nothing, so a call can stand where any value is expected and the
         * compiler treats the code after it as unreachable.
         */
        @JvmStatic
        fun throwIndexOverflow(): Nothing {
            throw ArithmeticException("Index overflow has happened.")
        }

        /**
         * Packs a nullable Boolean into one byte: true is 1, false is 0 and null is -1.
         * byteToBoolean reverses this.
         */
        @JvmStatic
        fun Boolean?.booleanToByte(): Byte = when (this) {
            true -> 1
            false -> 0
            null -> -1
        }

        /**
         * Steps a counter through 0 to 7 and wraps: 0 gives 1, 6 gives 7, and 7 or any other
         * value, including negatives, gives 0.
         */
        @JvmStatic
        fun nextState(index: Int): Int {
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

        /**
         * Any byte other than 0 or 1 maps to null, so 7 gives null just like -1, and a round trip
         * through booleanToByte keeps true, false and null.
         */
        @JvmStatic
        fun Byte.byteToBoolean(): Boolean? = when (toInt()) {
            1 -> true
            0 -> false
            else -> null
        }

        /**
         * Replay of 1 with DROP_OLDEST means an emit never suspends and a new collector first
         * receives the latest value, which makes the flow behave like a holder of its most recent
         * value.
         */
        @JvmStatic
        fun <T> createDefaultFlow(): kotlinx.coroutines.flow.MutableSharedFlow<T> = createSharedFlow(
            replay = 1,
            extraBufferCapacity = 0,
            onBufferOverflow = kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST,
        )


        /**
         * An empty call returns a new, empty ArrayList rather than a shared instance, so the
         * result is always safe to add to.
         */
        @JvmStatic
        fun <T> arrayListOfElements(vararg elements: T): ArrayList<T> =
            when {
                elements.isEmpty() -> ArrayList<T>()
                else -> ArrayList<T>(kotlin.collections.ArrayAsCollection(elements, true))
            }

        /**
         * Searches the first size elements, which must be sorted ascending. A hit returns its
         * index; a miss returns -(insertion point) - 1. For [1, 3, 5] with key 4: mid 1 holds 3 so
         * low becomes 2, mid 2 holds 5 so high becomes 1, and the result is 2.inv(), which is -3.
         */
        @JvmStatic
        fun binarySearchInts(intArray: IntArray, size: Int, key: Int): Int {
            var low = 0
            var high = size - 1

            while (low <= high) {
                val mid = (low + high).ushr(1)
                val midVal = intArray.get(mid)
                when {
                    midVal < key -> low = mid + 1
                    midVal > key -> high = mid - 1
                    else -> return mid
                }
            }
            // low.inv() is always negative on a miss, so callers can tell hits from misses by sign
            // and recover the insertion point with inv().
            return low.inv()
        }

        /**
         * Same search as binarySearchInts over the first size elements of a sorted LongArray, with
         * the same negative encoding of the insertion point on a miss.
         */
        @JvmStatic
        fun binarySearchLongs(longArray: LongArray, size: Int, key: Long): Int {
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

        /**
         * Marks a list builder read-only in place and returns the same object, so later changes
         * through any reference to it are rejected.
         */
        @JvmStatic
        fun makeReadOnlyList(list: List<*>): List<*> {
            val builder = list as kotlin.collections.builders.ListBuilder<*>
            // Fails if backing is already set. A list that is not a ListBuilder fails the cast first.
            if (builder.backing != null) throw IllegalStateException()
            builder.checkIsMutable()
            // checkIsMutable has already run above, so the flag is set only while the builder is
            // still mutable.
            builder.isReadOnly = true
            return builder
        }

        @JvmStatic
        fun makeReadOnlySet(set: Set<*>): Set<*> {
            val builder = set as sf.e<*>
            builder.v.c()
            builder.v.G = true
            return builder
        }

        /**
         * Finds the y range needed to draw entries stacked per x value: negative values pile
         * downward and positive ones upward from zero.
         */
        @JvmStatic
        fun Iterable<Iterable<com.patrykandpatryk.vico.core.entry.ChartEntry>>.computeRange(): ClosedFloatingPointRange<Float> {
            // Per key, sums the negative values and the positive values separately
            val map = HashMap<Float, Pair<Float, Float>>()
            // Example: at x = 1, y values -2, 3 and 4 total (-2, 7), and at x = 2 y = -5 totals
            // (-5, 0), so the range is -5..7.
            for (entry in CollectionsKt.flatten(this)) {
                val totals = map[entry.x] ?: Pair(0.0f, 0.0f)
                val negativeSum = totals.first
                val positiveSum = totals.second
                map[entry.x] = if (entry.y < 0.0f) {
                    Pair(entry.y + negativeSum, positiveSum)
                } else {
                    Pair(negativeSum, entry.y + positiveSum)
                }
            }
            val iterator = map.values.iterator()
            val range = if (!iterator.hasNext()) {
                null
            } else {
                val first = iterator.next()
                var min = first.first
                var max = first.second
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    min = Math.min(min, next.first)
                    max = Math.max(max, next.second)
                }
                min.rangeTo(max)
            }
            // With no entries the range is 0..0. Each negative sum is at most 0 and each positive
            // sum at least 0, so the result always contains 0.
            return range ?: 0.0f.rangeTo(0.0f)
        }

        /**
         * Builds a coroutine from a two-argument suspending lambda without starting it: a compiled
         * suspend lambda creates its own continuation, and other functions are wrapped by
         * createCoroutineUnintercepted.
         */
        @JvmStatic
        fun Function2<Any?, Any?, Any?>.createCoroutine(
            receiver: Any?,
            completion: kotlin.coroutines.Continuation<Any?>
        ): kotlin.coroutines.Continuation<*> = if (this is kotlin.coroutines.jvm.internal.BaseContinuationImpl) {
            create(receiver, completion)
        } else {
            val context = completion.context
            // The EmptyCoroutineContext takes a separate path from every other context.
            if (context === EmptyCoroutineContext) kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(this, receiver, completion) else kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(this, receiver, completion)
        }

        /**
         * Converts both numbers with toFloat, so large values round; 16777217 becomes 16777216.0.
         */
        @JvmStatic
        fun toVector2(x: Number, y: Number): com.patrykandpatryk.vico.core.entry.FloatEntry = com.patrykandpatryk.vico.core.entry.FloatEntry(x.toFloat(), y.toFloat())

        /**
         * Returns [flow] itself for a capacity of 0 or -3 with the SUSPEND overflow strategy,
         * otherwise wraps it with the given [context], [capacity] and [bufferOverflow].
         */
        @JvmStatic
        fun <T> createChannelFlow(
            flow: SharedFlow<T>,
            context: kotlin.coroutines.CoroutineContext,
            capacity: Int,
            bufferOverflow: kotlinx.coroutines.channels.BufferOverflow
        ): kotlinx.coroutines.flow.Flow<T> =
            if ((capacity == 0 || capacity == -3) && bufferOverflow == kotlinx.coroutines.channels.BufferOverflow.SUSPEND) flow
            else kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl(flow, context, capacity, bufferOverflow)


        // Keeps reducing the larger value by the smaller one until the smaller falls below epsilon.
        @JvmStatic
        fun Float.floatMod(other: Float, epsilon: Float): Float = when {
            // Example with epsilon 0.01: 6.floatMod(4) becomes 4.floatMod(2), then 2.floatMod(0),
            // and since 0 is below epsilon the result is 2, the largest step that divides both.
            this < other -> other.floatMod(this, epsilon)
            !(Math.abs(other) < epsilon) ->
                other.floatMod(this - Math.floor((this / other).toDouble()).toFloat() * other, epsilon)
            else -> this
        }

        /**
         * Casts the receiver to [klass] if it is a [GeneratedComponent]; if it is a [GeneratedComponentManager],
         * does the same with the component it provides.
         *
         * @param klass the required Java class of [T]
         * @param <T> type of the required component
         * @return casted component
         * @throws IllegalStateException if the given component holder is neither a [GeneratedComponent] nor a [GeneratedComponentManager]
         */
        @JvmStatic
        fun <T> Any.castComponent(klass: Class<T>): T {
            // A holder of type GeneratedComponentManager is unwrapped through generatedComponent() and checked again, so nested
            // holders resolve recursively.
            if (this is dagger.hilt.internal.GeneratedComponent) return klass.cast(this)
            if (this is dagger.hilt.internal.GeneratedComponentManager<*>) return this.generatedComponent().castComponent(klass)
            throw IllegalStateException(
                java.lang.String.format(
                    "Given component holder %s does not implement %s or %s",
                    this.javaClass, dagger.hilt.internal.GeneratedComponent::class.java, dagger.hilt.internal.GeneratedComponentManager::class.java
                )
            )
        }


        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun kotlin.coroutines.Continuation<Any?>.getOrCreateCancellable(): kotlinx.coroutines.CancellableContinuationImpl<Any?> {
            // A plain continuation always gets a new CancellableContinuationImpl in mode 1. A DispatchedContinuation reuses its
            // existing one only when resetStateReusable() is true.
            if (this !is kotlinx.coroutines.internal.DispatchedContinuation<*>) return kotlinx.coroutines.CancellableContinuationImpl(this, 1)
            val reusable = (this as kotlinx.coroutines.internal.DispatchedContinuation<Any?>).claimReusableCancellableContinuation()
            // A reusable continuation whose state cannot be reset is dropped, and a new one is
            // created below.
            if (reusable != null && reusable.resetStateReusable()) return reusable
            return kotlinx.coroutines.CancellableContinuationImpl(this, 2)
        }

        /**
         * Registers the handle on the continuation so its dispose runs if the continuation is
         * cancelled; the continuation must be a CancellableContinuationImpl or the cast throws.
         */
        @JvmStatic
        fun disposeOnCancellation(continuation: kotlinx.coroutines.CancellableContinuation<*>, handle: DisposableHandle) {
            (continuation as kotlinx.coroutines.CancellableContinuationImpl<*>).invokeOnCancellation(kotlinx.coroutines.DisposeOnCancel(handle))
        }

        /**
         * The list is immutable and may hold a single null element.
         */
        @JvmStatic
        fun singletonListOf(element: Any?): List<Any?> {
            return Collections.singletonList(element)
        }

        @JvmStatic
        fun listOfElements(vararg e: Any?): List<*> {
            return when {
                // An empty argument list maps to the shared EmptyList.INSTANCE instead of a new list.
                e.isNotEmpty() -> kotlin.collections.ArraysKt.asList(e)
                else -> EmptyList.INSTANCE
            }
        }

        /**
         * Always returns a new ArrayList, even for no arguments, so callers may add to it freely.
         */
        @JvmStatic
        fun copyToMutableList(vararg element: Any?): List<Any?> {
            return when {
                element.isEmpty() -> ArrayList()
                else -> ArrayList(kotlin.collections.ArrayAsCollection(element, true))
            }
        }


        /**
         * Walks the array from index 0 up to its last element.
         */
        @JvmStatic
        fun iteratorOf(array: Array<Any?>): Iterator<Any?> {
            return kotlin.jvm.internal.ArrayIteratorKt.iterator(array)
        }

        /**
         * The set is immutable and may hold a single null element.
         */
        @JvmStatic
        fun singletonSetOf(element: Any?): Set<Any?> = Collections.singleton(element)

        /**
         * Returns Nothing, so it can be used as an expression wherever a count would go.
         */
        @JvmStatic
        fun throwCount(): Nothing {
            throw ArithmeticException("Count overflow has happened.")
        }

        /**
         * Adds the hash codes of all elements, the sum java.util.Set defines as a set's hashCode,
         * so any two equal sets give the same result whatever their iteration order.
         */
        @JvmStatic
        fun sumElementHashes(set: Set<*>): Int {
            var h = 0
            for (element in set) {
                // A null element contributes 0, and the Int sum wraps silently on overflow.
                h += element.hashCode()
            }
            return h
        }

        /**
         * Computes the same element-hash sum as sumElementHashes, with null counted as 0 and
         * overflow wrapping.
         */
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
            onBufferOverflow: kotlinx.coroutines.channels.BufferOverflow,
        ): kotlinx.coroutines.flow.MutableSharedFlow<T> {
            require(replay >= 0) { "replay cannot be negative, but was $replay" }
            require(extraBufferCapacity >= 0) { "extraBufferCapacity cannot be negative, but was $extraBufferCapacity" }
            // A non-SUSPEND strategy needs somewhere to buffer: replay 0 and extra 0 with
            // DROP_OLDEST throws, while replay 1 and extra 0 with DROP_OLDEST passes.
            require(replay > 0 || extraBufferCapacity > 0 || onBufferOverflow == kotlinx.coroutines.channels.BufferOverflow.SUSPEND) {
                "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $onBufferOverflow"
            }
            // For replay Int.MAX_VALUE and extraBufferCapacity 1 the sum wraps negative, and the
            // capacity becomes Int.MAX_VALUE.
            val capacity = replay + extraBufferCapacity
            // an overflowing sum means an unlimited buffer
            return SharedFlowImpl(
                replay, if (capacity < 0) Int.MAX_VALUE else capacity,
                onBufferOverflow,
            )

        }

        /**
         * Returns null when no value qualifies. NaN fails the comparison and is skipped, while
         * 0.0f and -0.0f both count.
         */
        @JvmStatic
        fun firstNonNegative(vararg values: Float): Float? = values.firstOrNull { it >= 0.0f }

        /**
         * Gives -1 for an empty list.
         */
        @JvmStatic
        fun lastIndex(list: List<*>): Int = list.size - 1

        @JvmStatic
        fun hasFlags(synchronicity: Int, flag: Int): Boolean {
            // Parses as (synchronicity and flag) == flag, so every bit of flag must be set: 6 with
            // flag 2 is true, and 6 with flag 3 is false.
            return synchronicity and flag == flag
        }

        /**
         * Rounds a size up to fit a bucket of the form 2^i - 12 when counted in 4-unit steps. For
         * max 10: 40 passes 4 and 20, fits 52, and 52 / 4 gives 13.
         */
        @JvmStatic
        fun computeSmallCapacity(max: Int): Int {
            var candidate = max * 4

            for (i  in 4 until 32) {
                // Tries caps 4, 20, 52, 116 and so on in increasing order, stopping at the first
                // one the candidate fits in.
                val cap = (1 shl i) - 12
                if (candidate <= cap) {
                    candidate = cap
                    break
                }
            }

            // If no cap is large enough the candidate stays max * 4 and the result is max itself.
            return candidate / 4
        }

        /**
         * Same bucket rounding as computeSmallCapacity with 8-unit steps. For max 10: 80 fits 116,
         * and 116 / 8 gives 14 after integer division.
         */
        @JvmStatic
        fun computeLargeCapacity(max: Int): Int {
            var candidate = max * 8

            for (i in 4 until 32) {
                val cap = (1 shl i) - 12
                if (candidate <= cap) {
                    candidate = cap
                    break
                }
            }

            return candidate / 8
        }

        /**
         * Only a ContinuationImpl is intercepted; any other continuation, or a null from
         * intercepted(), gives back c unchanged.
         */
        @JvmStatic
        fun getInterceptedContinuation(c: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> = (c as? kotlin.coroutines.jvm.internal.ContinuationImpl)?.intercepted() ?: c

        /**
         * Only the states 1 and 2 count as active; any other value gives false.
         */
        @JvmStatic
        fun isActiveState(state: Int): Boolean = state == 1 || state == 2

        /**
         * Identical references, including two nulls, are equal; a null a with a non-null b is not;
         * otherwise a.equals(b) decides, so the result follows a's equals and may differ if the
         * arguments are swapped.
         */
        @JvmStatic
        fun equalsNullSafe(a: Any?, b: Any?): Boolean {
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


    override fun accept(client: q_2, completionSource: TaskCompletionSource<Any?>) {
        completionSource.setResult((client.v() as y5.g_2).h(client.x.packageName))
    }

    /**
     * Unwraps a finished task's Bundle for the next step in a task chain, turning any failure into
     * an IOException.
     */
    @Throws(IOException::class)
    override fun then(task: Task<Bundle>): Bundle? {
        if (task.isSuccessful) {
            return task.result
        } else {
            // The debug line is only built and written when the Rpc tag is loggable at level 3.
            if (Log.isLoggable("Rpc", 3)) {
                val valueOf = task.exception.toString()
                Log.d("Rpc", "Error making request: $valueOf")
            }

            // A cancelled task is also not successful; its exception is null, so the IOException
            // then has no cause.
            throw IOException("SERVICE_NOT_AVAILABLE", task.exception)
        }
    }

    /**
     * Returning null tells OkHttp not to retry with credentials, so the challenge response is
     * handed back to the caller.
     */
    override fun authenticate(route: Route?, response: Response): okhttp3.Request? {
        // The response is ignored.
        return null
    }

    /**
     * Identity transform: the same array comes back unchanged.
     */
    override fun apply(p0: ByteArray): ByteArray {
        return p0
    }

    /**
     * Builds the component from the container by delegating to the registrar's component lambda.
     */
    override fun create(p0: com.google.firebase.components.ComponentContainer): Any? {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(p0)
    }

}
