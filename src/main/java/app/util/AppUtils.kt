/*
 * Gathers unrelated helpers in one stateless singleton that, through its interfaces, also acts as
 * an animation interpolator, a task continuation, a wall clock, a key parser and a b2_2<Int>
 * through zza. The null and property checks throw their chosen exception only after trimming this
 * object's frames from the stack trace, so the trace starts at the caller. The color helpers build
 * on the shared white-point and matrix constants: an L* value becomes a grey ARGB color through
 * CIE XYZ, and an sRGB channel is linearized to a 0 to 100 scale.
 */
package app.util

import a6.q7_2
import a6.r7_2
import a6.w9_2
import android.content.Context
import android.os.Bundle
import android.view.animation.Interpolator
import n6.b2_2
import n6.d2_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.crypto.tink.internal.ProtoKeySerialization
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.internal.Serialization
import com.google.crypto.tink.internal.KeyParser
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.mac.AesCmacParameters
import x5.tc
import x5.w7_2
import java.security.GeneralSecurityException
import kotlin.math.pow

object AppUtils : Interpolator, SuccessContinuation<Any?, Bundle?>, com.google.android.datatransport.runtime.time.Clock, b2_2<Int>, KeyParser.KeyParsingFunction {
    @JvmField
    val DEFAULT_PARSER = q7_2()

    @JvmField
    val DEFAULT_SERIALIZER = r7_2()

    /**
     * DEFAULT_INSTANCE, SHARED_INSTANCE, COMMON_INSTANCE and GLOBAL_INSTANCE all refer to this
     * same object.
     */
    @JvmField
    val DEFAULT_INSTANCE: AppUtils = AppUtils

    /**
     * Multiplying this matrix by an (X, Y, Z) column gives CAM16 RGB. Its first row times the
     * first column of CAM16_RGB_TO_XYZ is about 0.99999, as expected of an inverse pair.
     */
    @JvmField
    val XYZ_TO_CAM16_RGB = arrayOf(
        floatArrayOf(0.401288f, 0.650173f, -0.051461f),
        floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
        floatArrayOf(-0.002079f, 0.048952f, 0.953127f),
    )

    @JvmField
    val CAM16_RGB_TO_XYZ = arrayOf(
        floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
        floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
        floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f),
    )

    private const val XYZ_WHITE_REFERENCE_X = 95.047f
    private const val XYZ_WHITE_REFERENCE_Y = 100f
    private const val XYZ_WHITE_REFERENCE_Z = 108.883f

    private const val RGB_MAX_LUMINANCE = 100f

    /**
     * The D65 white point scaled so that Y is 100; lstarToArgb multiplies its normalized values by
     * these three numbers.
     */
    @JvmField
    val D65_WHITE_POINT = floatArrayOf(
        XYZ_WHITE_REFERENCE_X,
        XYZ_WHITE_REFERENCE_Y,
        XYZ_WHITE_REFERENCE_Z,
    )

    /**
     * The middle row is the luminance weighting and sums to 1.0, while the outer rows sum to
     * 0.95047 and 1.08883. Linear white (1, 1, 1) therefore lands on D65_WHITE_POINT divided by
     * 100.
     */
    @JvmField
    val SRGB_TO_XYZ = arrayOf(
        floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
        floatArrayOf(0.2126f, 0.7152f, 0.0722f),
        floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f),
    )

    @JvmField
    val SHARED_INSTANCE: AppUtils = AppUtils

    @JvmField
    val COMPLETING_ALREADY = kotlinx.coroutines.internal.Symbol("COMPLETING_ALREADY")

    @JvmField
    val COMPLETING_WAITING_CHILDREN = kotlinx.coroutines.internal.Symbol("COMPLETING_WAITING_CHILDREN")

    @JvmField
    val COMPLETING_RETRY = kotlinx.coroutines.internal.Symbol("COMPLETING_RETRY")

    @JvmField
    val TOO_LATE_TO_CANCEL = kotlinx.coroutines.internal.Symbol("TOO_LATE_TO_CANCEL")

    @JvmField
    val SEALED = kotlinx.coroutines.internal.Symbol("SEALED")

    @JvmField
    val INACTIVE_STATE = kotlinx.coroutines.Empty(false)

    @JvmField
    val ACTIVE_STATE = kotlinx.coroutines.Empty(true)

    @JvmField
    val COMMON_INSTANCE: AppUtils = AppUtils

    @JvmField
    val GLOBAL_INSTANCE: AppUtils = AppUtils

    /**
     * If the action fails with a throwable other than the incoming cause, both go to addSuppressed
     * before the new one is rethrown. The identity check keeps a throwable from being paired with
     * itself.
     */
    @JvmStatic
    suspend fun <T> invokeSafely(
        collector: pg.e<T>,
        action: suspend pg.e<T>.(Throwable?) -> Unit,
        cause: Throwable?,
    ) {
        try {
            action(collector, cause)
        } catch (e: Throwable) {
            if (cause != null && cause !== e) {
                e.addSuppressed(cause)
            }
            throw e
        }
    }

    /**
     * Each check below does nothing for a non-null value. On null it throws its own exception type
     * and message after sanitizeStackTrace removes this object's frames.
     */
    @JvmStatic
    fun checkExpressionValueIsNotNull(value: Any?, expression: String?) {
        if (value == null) {
            val exception = IllegalStateException(expression + " must not be null")
            sanitizeStackTrace(exception, AppUtils::class.java.name)
            throw exception
        }
    }

    @JvmStatic
    fun checkNotNull(value: Any?) {
        if (value == null) {
            val exception = NullPointerException()
            sanitizeStackTrace(exception, AppUtils::class.java.name)
            throw exception
        }
    }

    @JvmStatic
    fun checkNotNullWithMessage(value: Any?, message: String?) {
        if (value == null) {
            val exception = NullPointerException(message)
            sanitizeStackTrace(exception, AppUtils::class.java.name)
            throw exception
        }
    }

    @JvmStatic
    fun checkNotNullExpressionValue(value: Any?, expression: String?) {
        if (value == null) {
            val exception = NullPointerException(expression + " must not be null")
            sanitizeStackTrace(exception, AppUtils::class.java.name)
            throw exception
        }
    }

    /**
     * The message names the calling method, for example "Parameter specified as non-null is null:
     * method Foo.bar, parameter x".
     */
    @JvmStatic
    fun checkNotNullParameter(value: Any?, paramName: String?) {
        if (value == null) {
            val exception = NullPointerException(createParameterIsNullExceptionMessage(paramName))
            sanitizeStackTrace(exception, AppUtils::class.java.name)
            throw exception
        }
    }

    @JvmStatic
    fun checkArgumentNotNull(value: Any?, paramName: String?) {
        if (value == null) {
            val exception = IllegalArgumentException(createParameterIsNullExceptionMessage(paramName))
            sanitizeStackTrace(exception, AppUtils::class.java.name)
            throw exception
        }
    }

    /** Builds the message naming the first caller outside this class. */
    @JvmStatic
    fun createParameterIsNullExceptionMessage(paramName: String?): String {
        val stackTrace = Thread.currentThread().stackTrace
        val className = AppUtils::class.java.name
        var index = 0
        // The first loop passes frames before this class, such as Thread.getStackTrace, and the
        // second passes this class's own frames. For [getStackTrace,
        // AppUtils.createParameterIsNullExceptionMessage, AppUtils.checkNotNullParameter, Foo.bar]
        // the index stops at 3, which is Foo.bar.
        while (stackTrace[index].className != className) {
            index++
        }
        while (stackTrace[index].className == className) {
            index++
        }
        val caller = stackTrace[index]
        return StringBuilder().append(
            "Parameter specified as non-null is null: method ", caller.className, ".",
            caller.methodName, ", parameter ",
        ).append(paramName).toString()
    }

    /** Drops every stack frame up to and including the last one of [className]. */
    @JvmStatic
    fun sanitizeStackTrace(throwable: Throwable, className: String): Throwable {
        val stackTrace = throwable.stackTrace
        val size = stackTrace.size
        var lastIndex = -1
        // The loop keeps the last match, not the first. For frames [AppUtils, AppUtils, Caller,
        // Main], lastIndex is 1 and the kept trace is [Caller, Main]. With no match, lastIndex
        // stays -1 and the whole trace is kept.
        for (index in 0 until size) {
            if (className == stackTrace[index].className) {
                lastIndex = index
            }
        }
        throwable.stackTrace = stackTrace.copyOfRange(lastIndex + 1, size)
        return throwable
    }

    @JvmStatic
    fun stringPlus(self: String?, other: Any?): String = android.support.v4.media.e.i(self, other)

    @JvmStatic
    fun throwUninitializedProperty(propertyName: String?) {
        val message = "lateinit property " + propertyName + " has not been initialized"
        val exception = UninitializedPropertyAccessException(message)
        sanitizeStackTrace(exception, AppUtils::class.java.name)
        throw exception
    }

    /**
     * Turns a proto-serialized AES-CMAC key into a key object. The type URL and version are
     * checked first, then parameters are built from fields of the parsed proto plus the variant,
     * and finally the key is built from those parameters, the converted key bytes and the
     * serialization's f value.
     */
    @Throws(GeneralSecurityException::class)
    override fun parseKey(serialization: Serialization): com.google.crypto.tink.Key {
        // read for its class initialization
        w7_2.a
        val protoSerialization = serialization as ProtoKeySerialization
        // This check sits outside the try, so a wrong type URL escapes as IllegalArgumentException
        // rather than being wrapped.
        if (protoSerialization.a != "type.googleapis.com/google.crypto.tink.AesCmacKey") {
            throw IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters")
        }
        try {
            val protoKey = com.google.crypto.tink.proto.AesCmacKey.parseFrom(protoSerialization.c, ExtensionRegistryLite.getEmptyRegistry())
            // A key with any version other than 0 is rejected before any parameters are built.
            if (protoKey.u() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            val parametersBuilder = AesCmacParameters.builder()
            parametersBuilder.a(protoKey.z().g())
            parametersBuilder.b(protoKey.y().u())
            val outputPrefixType = protoSerialization.e
            // Results 1 to 4 select a variant; any other result stops parsing, with the message
            // built from the prefix type.
            val variant = when (s.g_2.c(outputPrefixType)) {
                1 -> AesCmacParameters.Variant.TINK
                2 -> AesCmacParameters.Variant.CRUNCHY
                3 -> AesCmacParameters.Variant.LEGACY
                4 -> AesCmacParameters.Variant.NO_PREFIX
                else -> throw GeneralSecurityException(
                    "Unable to parse OutputPrefixType: " + android.support.v4.media.e.b(outputPrefixType)
                )
            }
            parametersBuilder.c = variant
            val parameters = parametersBuilder.c()
            val keyBuilder = com.google.crypto.tink.mac.AesCmacKey.builder()
            keyBuilder.a = parameters
            val keyBytes = protoKey.z().v()
            keyBuilder.b = ac.b_2(tc.a(keyBytes), 8)
            keyBuilder.c = protoSerialization.f
            return keyBuilder.a()
        } catch (e: InvalidProtocolBufferException) {
            throw GeneralSecurityException("Parsing AesCmacKey failed")
        } catch (e: IllegalArgumentException) {
            throw GeneralSecurityException("Parsing AesCmacKey failed")
        }
    }

    override fun then(result: Any?): Task<Bundle?> {
        val bundle = result as Bundle?
        // read for its class initialization
        c5.c_2.h
        // A bundle carrying the "google.messenger" key is replaced by null. Any other bundle, null
        // included, is passed on unchanged to s6.o.f.
        return if (bundle != null && bundle.containsKey("google.messenger")) s6.o.f(null) else s6.o.f(bundle)
    }

    override fun zza(): Int {
        // read for its class initialization
        d2_2.b
        return w9_2.w.zza().zzb().toInt()
    }

    @JvmStatic
    fun doubleEquals(first: Double?, second: Double): Boolean = first != null && first == second

    /**
     * Two nulls count as equal. Non-null values compare as primitive doubles, so NaN never equals
     * NaN while 0.0 equals -0.0.
     */
    @JvmStatic
    fun nullableDoublesEqual(first: Double?, second: Double?): Boolean =
        if (first == null) second == null else second != null && first.toDouble() == second.toDouble()

    @JvmStatic
    fun floatEquals(first: Float?, second: Float): Boolean = first != null && first == second

    @JvmStatic
    fun objectsEqual(first: Any?, second: Any?): Boolean = if (first == null) second == null else first.equals(second)

    @JvmStatic
    fun compareInts(first: Int, second: Int): Int = if (first < second) -1 else if (first == second) 0 else 1

    /**
     * Going through applicationContext lets any Context, such as an activity or a service, resolve
     * the entry point on the application's Hilt component.
     */
    @JvmStatic
    fun fromApplicationContext(context: Context, entryPointClass: Class<*>): Any? =
        dagger.hilt.EntryPoints.get(dagger.hilt.android.internal.Contexts.getApplication(context.applicationContext), entryPointClass)

    /** Converts an L* lightness value to a grey ARGB color. */
    @JvmStatic
    fun lstarToArgb(lstar: Float): Int {
        // -16777216 is opaque black (0xFF000000) and -1 is opaque white, so an L* below 1 or above
        // 99 skips the conversion.
        if (lstar < 1.0f) {
            return -16777216
        }
        if (lstar > 99.0f) {
            return -1
        }
        // With L* 50, fy is 66/116 = 0.569 and its cube 0.1842 exceeds epsilon. X, Y and Z are
        // then all 0.1842 times the white point, giving (17.51, 18.42, 20.06), a mid grey.
        val fy = (lstar + 16.0f) / 116.0f
        val yNormalized = if (lstar > 8.0f) fy * fy * fy else lstar / 903.2963f
        val cube = fy * fy * fy
        val cubeAboveEpsilon = cube > 0.008856452f
        val xNormalized = if (cubeAboveEpsilon) cube else (fy * 116.0f - 16.0f) / 903.2963f
        val zNormalized = if (!cubeAboveEpsilon) (fy * 116.0f - 16.0f) / 903.2963f else cube
        val whitePoint = D65_WHITE_POINT
        return androidx.core.graphics.ColorUtils.XYZToColor(xNormalized * whitePoint[0], yNormalized * whitePoint[1], zNormalized * whitePoint[2])
    }

    /** Linearizes an sRGB channel (0..255) to a value in 0..100. */
    @JvmStatic
    fun linearized(component: Int): Float {
        // Values up to 0.04045 use the linear segment: channel 10 gives 0.0392, divided by 12.92
        // and scaled, about 0.30. Channel 255 gives 1.0 raised to 2.4, which scales to 100.
        val normalized = component / 255.0f
        return (
            if (normalized <= 0.04045f) normalized / 12.92f
            else Math.pow(((normalized + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
            ) * 100.0f
    }

    @JvmStatic
    fun throwUndefinedForReified() {
        throw UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.")
    }

    @JvmStatic
    fun unboxState(state: Any?): Any? {
        // This returns the box's state field when it is non-null; otherwise it returns state
        // unchanged.
        val box = state as? kotlinx.coroutines.IncompleteStateBox
        val incomplete = box?.state
        return incomplete ?: state
    }

    /**
     * (66/116)^3 × 100 is about 18.42, the Y of L* 50 and the same value lstarToArgb reaches for
     * that lightness.
     */
    @JvmStatic
    fun computeMidLuminance(): Float {
        return (((50 + 16.0) / 116.0).pow(3.0)).toFloat() * RGB_MAX_LUMINANCE
    }

    private const val SCALE = 1.1226f
    private const val EASING_MULTIPLIER = 8f
    /**
     * The input is stretched by 1.1226, so t = 1 gives 8 × (1.1226 − 1.0435)² + 0.95 ≈ 1.0. Each
     * parabola reaches 1.0 at its segment ends (8 × 0.125 = 1.0 at 0.3535) and dips to 0.7, 0.9
     * and 0.95 between them, which gives three shrinking bounces.
     */
    override fun getInterpolation(timeFraction: Float): Float {
        var timeFraction = timeFraction
        timeFraction *= SCALE
        return if (timeFraction < 0.3535f) { // sqrt(.125)
            EASING_MULTIPLIER * (timeFraction * timeFraction)
        } else if (timeFraction < 0.7408f) {
            EASING_MULTIPLIER * ((timeFraction - 0.54719f).let { it * it }) + 0.7f
        } else if (timeFraction < 0.9644f) {
            EASING_MULTIPLIER * ((timeFraction - 0.8526f).let { it * it }) + 0.9f
        } else {
            EASING_MULTIPLIER * ((timeFraction - 1.0435f).let { it * it }) + 0.95f
        }
    }

    /**
     * This is wall-clock time, so it can jump when the device clock is changed.
     */
    override fun getTime(): Long = System.currentTimeMillis()
}
