/*
 * Helpers for images: one draws bold centred text onto a copy of a drawable resource, one sets a
 * ShapeableImageView's top corner size from a 0–1 value, one loads a URI through Picasso and
 * returns it downscaled as JPEG bytes, and one filters names by kind. Text sizes go through
 * spToPx, which uses the system display metrics. shrinkImage suspends and must run in a coroutine.
 */
@file:JvmName("ImageUtilsKt")
package app.adapters

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.util.TypedValue
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.squareup.picasso.Picasso
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun makeLabelBitmap(res: Resources, @DrawableRes resId: Int, text: String): Bitmap {
    val drawable = ResourcesCompat.getDrawable(res, resId, null)!!
    // Canvas draws only onto a mutable bitmap, so the drawable is copied as a mutable ARGB_8888
    // bitmap first.
    val bitmap = drawable.toBitmap().copy(Bitmap.Config.ARGB_8888, true)
    // A single character gets 16sp and longer text gets 14sp, both turned into pixels.
    val textSize = if (text.length <= 1) 16f.spToPx() else (16f - 2).spToPx()
    val paint = Paint().apply {
        this.textSize = textSize
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD
    }
    val canvas = Canvas(bitmap)
    // With CENTER alignment, x is the middle of the bitmap. y puts the baseline a third of the
    // text size below the vertical middle, so the glyphs sit roughly centred; for example, height
    // 48 and textSize 30 give a baseline at 34.
    canvas.drawText(text, bitmap.width / 2f, bitmap.height / 2 + textSize / 3, paint)
    return bitmap
}

fun animateCornerRadius(v: ShapeableImageView, targetCornerRadius: Float?) {
    if (targetCornerRadius == null) return;
    // set the initial corner radius
    val initialCornerRadius = 32f;
    // The value is capped at 1 here and floored at 0 on the next use, so the size is 32 × (1 −
    // value): 0.25 gives 24, 1 or more gives 0, and a negative value gives 32.
    val toRadius = if (targetCornerRadius > 1f) 1f else targetCornerRadius
    // a larger clamped value gives a smaller radius
    val finalRadius = initialCornerRadius - (if (toRadius < 0f) 0f else toRadius) * initialCornerRadius
    // create the animation instance
    val radiusAnimation =
        object : Animation() {
            // this method is called for every frame of the animation
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                //set the new corner radius to shape appearance model of shape able image view
                v.shapeAppearanceModel =
                    ShapeAppearanceModel()
                        .toBuilder()
                        .setTopLeftCornerSize(finalRadius)
                        .setTopRightCornerSize(finalRadius)
                        .setBottomRightCornerSize(0f)
                        .setBottomLeftCornerSize(0f)
                        .build()
            }
        }
    // animation duration can be set based on your requirement
    radiusAnimation.duration = 1L
    // start the animation
    v.startAnimation(radiusAnimation)
}

/**
 * Picasso's blocking get() runs only on the IO dispatcher, while scaling and JPEG encoding at
 * quality 75 run on the caller's dispatcher.
 */
suspend fun shrinkImage(uri: Uri, maxSize: Int): ByteArray {
    val originalBitmap = withContext(Dispatchers.IO) {
        val imageLoader = Picasso.get()
        imageLoader.load(uri).get()
    }
    // Integer division gives a whole divisor, and both sides are divided by it, which keeps the
    // aspect ratio. For example, width 4000 with maxSize 1000 gives 4 and a 1000-wide result,
    // while width 1500 gives 1 and the image is left unscaled.
    val scaleSize = (originalBitmap.width / maxSize).takeIf { it > 1 } ?: 1
    val scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, originalBitmap.width/scaleSize, originalBitmap.height/scaleSize, true)
    val stream = ByteArrayOutputStream()
    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 75, stream)
    val byteArray = stream.toByteArray()
    return byteArray
}

/**
 * True only for a non-null, non-empty name that does not end in svg and contains no flag; both
 * checks ignore case.
 */
fun isRasterImageName(name: String?): Boolean {
    return name != null && name.isNotEmpty() && !name.endsWith("svg", true) && !name.contains("flag", true);
}

/** This many sp in pixels, by the system's display metrics. */
fun Float.spToPx(): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, Resources.getSystem().displayMetrics)
