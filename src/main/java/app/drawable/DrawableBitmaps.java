/*
 * Renders a Drawable to a Bitmap of a requested size, with a Kotlin-style defaults mask that can
 * swap in the drawable's intrinsic size for either dimension. A BitmapDrawable is handled by
 * returning or scaling its own bitmap; any other drawable is drawn onto a new ARGB_8888 canvas.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableBitmaps {
   // Bit 1 of defaultsMask uses the intrinsic width, bit 2 the intrinsic height.
   public static Bitmap drawableToBitmap(Drawable drawable, int width, int height, int defaultsMask) {
      // Example: mask 3 replaces both sizes with intrinsic ones, mask 0 keeps both arguments. A
      // drawable with no intrinsic size reports -1, which makes the later bitmap creation fail.
      if ((defaultsMask & 1) != 0) {
         width = drawable.getIntrinsicWidth();
      }

      if ((defaultsMask & 2) != 0) {
         height = drawable.getIntrinsicHeight();
      }

      Bitmap bitmap;
      if (drawable instanceof BitmapDrawable) {
         // Checked first so a BitmapDrawable without a bitmap fails with a clear message rather
         // than on the size comparison.
         if (((BitmapDrawable)drawable).getBitmap() == null) {
            throw new IllegalArgumentException("bitmap is null");
         }

         // A mismatch in either dimension rescales with filtering on; for example a 64x64 bitmap
         // asked for at 32x64 is scaled.
         if (width != ((BitmapDrawable)drawable).getBitmap().getWidth() || height != ((BitmapDrawable)drawable).getBitmap().getHeight()) {
            bitmap = Bitmap.createScaledBitmap(((BitmapDrawable)drawable).getBitmap(), width, height, true);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(bitmap, width, height, true)");
            return bitmap;
         }

         // Sizes match, so the drawable's own Bitmap object is returned, not a copy; changing it
         // changes what the drawable shows.
         bitmap = ((BitmapDrawable)drawable).getBitmap();
         Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
         return bitmap;
      } else {
         // Bounds are saved because drawing needs bounds of exactly width by height, and restored
         // afterwards so the drawable's placement elsewhere is unchanged.
         Rect bounds = drawable.getBounds();
         Intrinsics.checkNotNullExpressionValue(bounds, "bounds");
         int left = bounds.left;
         int top = bounds.top;
         int right = bounds.right;
         int bottom = bounds.bottom;
         bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
         drawable.setBounds(0, 0, width, height);
         Canvas canvas = new Canvas(bitmap);
         drawable.draw(canvas);
         drawable.setBounds(left, top, right, bottom);
         Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
         return bitmap;
      }
   }
}
