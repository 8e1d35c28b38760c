// Stand-in for androidx.vectordrawable:vectordrawable-seekable (not served here): only create(),
// which the map screen calls; the drawable shows the resource's first frame and does not animate.
package androidx.vectordrawable.graphics.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

import androidx.core.content.ContextCompat;

public class SeekableAnimatedVectorDrawable extends DrawableWrapper {
    private SeekableAnimatedVectorDrawable(Drawable drawable) {
        super(drawable);
    }

    public static SeekableAnimatedVectorDrawable create(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        return drawable == null ? null : new SeekableAnimatedVectorDrawable(drawable);
    }
}
