/*
 * Reads the splash-screen attributes of an activity's theme and switches the activity to its
 * post-splash theme. It can also block drawing of the activity's content view until a condition
 * reports false. The condition field is shared between the setter and the pre-draw listener, so
 * replacing it after registration changes what the listener checks on the next frame.
 */
package app.splash;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import uk.co.dalnovan.R;

public class SplashScreenHelper {
    public final Activity activity;
    public KeepOnScreenCondition condition;

    public SplashScreenHelper(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.condition = DefaultKeepOnScreenCondition.INSTANCE;
    }

    /**
     * Resolves the splash screen attributes of the activity theme and then
     * switches the activity to the post-splash theme.
     */
    public void applyThemeAttributes() {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = this.activity.getTheme();

        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true);
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId);
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true);

        applyPostSplashTheme(theme, typedValue);
    }

    public void setKeepOnScreenCondition(KeepOnScreenCondition condition) {
        this.condition = condition;
        View contentView = this.activity.findViewById(android.R.id.content);
        // hold back drawing while the current condition keeps the splash screen up
        contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public final boolean onPreDraw() {
                // Returning false cancels this frame; the listener stays registered, so the
                // condition is asked again on every following pre-draw pass until it returns
                // false.
                if(SplashScreenHelper.this.condition.keepOnScreen()) return false;
                // Once the condition is false the listener removes itself, so later frames draw
                // without asking; each call to setKeepOnScreenCondition adds another listener.
                contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                Objects.requireNonNull(SplashScreenHelper.this);
                return true;
            }
        });
    }

    /*
     * Switches the activity to the postSplashScreenTheme set in its theme, if any.
     */
    public final void applyPostSplashTheme(Resources.Theme theme, TypedValue typedValue) {
        // resolveAttribute returns false when the theme lacks the attribute, and a resolved id of
        // 0 is skipped too, so in both cases the activity keeps its current theme.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            int postSplashScreenTheme = typedValue.resourceId;
            if (postSplashScreenTheme != 0) {
                // Views inflated before this call keep the old theme, so it takes full effect only
                // when called before the content view is built.
                activity.setTheme(postSplashScreenTheme);
            }
        }
    }
}
