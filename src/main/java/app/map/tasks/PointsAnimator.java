/*
 * Shows a points value in the map screen's subtitle and animates it. For a non-null integer it
 * sets the plus_points text and scales the subtitle to full size over 350 ms. An overshoot tension
 * of 5 carries the scale past 1.0 before it settles. When the animation ends it runs a
 * ToolbarUpdateRunnable with mode 0 and the same value. A null value does nothing.
 */
package app.map.tasks;

import android.view.animation.OvershootInterpolator;

import app.databinding.MapScreenBinding;
import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.map.MapsFragment;

public final class PointsAnimator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public PointsAnimator(MapsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        if (num != null) {
            MapsFragment fragment = this.fragment;
            int intValue = num.intValue();
            MapScreenBinding binding = fragment.binding;
            binding.subtitleText.setText(fragment.getString(R.string.plus_points, Integer.valueOf(intValue)));
            MapScreenBinding binding2 = fragment.binding;
            binding2.subtitleText.animate().scaleX(1.0f).scaleY(1.0f).setDuration(350L).setInterpolator(new OvershootInterpolator(5.0f)).withEndAction(new ToolbarUpdateRunnable(fragment, intValue, 0)).start();
        }
        return kotlin.Unit.INSTANCE;
    }

    public final MapsFragment fragment;
}
