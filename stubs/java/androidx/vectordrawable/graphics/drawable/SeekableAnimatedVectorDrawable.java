// Stand-in for androidx.vectordrawable:vectordrawable-seekable (not served here): only the members the
// map screen calls; the drawable shows the resource's first frame and keeps the play state and time
// it is given, but does not animate.
package androidx.vectordrawable.graphics.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

import androidx.core.content.ContextCompat;

public class SeekableAnimatedVectorDrawable extends DrawableWrapper {
    private SeekableAnimatedVectorDrawable(Drawable drawable) {
        super(drawable);
    }

    private boolean running;
    private long currentPlayTime;

    public void start() { running = true; }

    public void pause() { running = false; }

    public void stop() {
        running = false;
        currentPlayTime = 0L;
    }

    public boolean isRunning() { return running; }

    public long getCurrentPlayTime() { return currentPlayTime; }

    public void setCurrentPlayTime(long playTime) { currentPlayTime = playTime; }

    public static SeekableAnimatedVectorDrawable create(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        return drawable == null ? null : new SeekableAnimatedVectorDrawable(drawable);
    }
}
