/*
 * Draws a pie chart from the slices list, where each PieData gives a numeric weight and a colour
 * resource. dispatchDraw first sums every weight, then walks the slices in order and gives each
 * one an arc whose size matches its share of the total. Each slice is drawn twice: a darker
 * full-size wedge as a border, then its true colour inset on top. The slices list is the only
 * input to drawing, and it starts empty, so nothing is drawn until it is replaced.
 */
package uk.co.dalnovan.ui.common.custom.piechart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;


import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import pie.PieData;

import kotlin.jvm.internal.Intrinsics;

public final class PieChart extends View {
    public RectF oval;
    public List<PieData> slices;

    public PieChart(
            Context context,
            AttributeSet attributeSet
    ) {
        super(
                context,
                attributeSet
        );
        // Starts empty, so the first draw pass returns before any arithmetic is done.
        this.slices = Collections.emptyList();
        this.setOval(new RectF(0.0F,
                0.0F,
                getWidth(),
                getHeight()
        ));
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.dispatchDraw(canvas);
        canvas.save();
        if (slices.isEmpty()) return;
        if (!slices.isEmpty()) {
            Intrinsics.checkNotNullParameter(slices, "<this>");
            Iterator<PieData> iterator = slices.iterator();
            // The first pass totals all the weights so that the second pass can turn each weight
            // into a share of the circle.
            float total = 0.0F;

            while (iterator.hasNext()) total += iterator.next().number;

            float startAngle = 0.0F;
            Iterator<PieData> iterator2 = slices.iterator();

            while (iterator2.hasNext()) {
                PieData slice = iterator2.next();
                int color = getContext().getColor(slice.colour);
                // This is the slice's share of the full circle in degrees. For example, weights 1,
                // 1 and 2 give a total of 4 and sweeps of 90, 90 and 180.
                float sweepAngle = slice.number / total * 360;
                Paint borderPaint = new Paint();
                float[] hsv = new float[3];
                Color.colorToHSV(color, hsv);
                // Scales the HSV value (brightness) to 80%, so the border wedge is a darker shade
                // of the same hue. For example, a value of 1.0 becomes 0.8.
                hsv[2] *= 0.8F;
                borderPaint.setColor(Color.HSVToColor(hsv));
                // The border wedge fills a square whose side is the view height, anchored at the
                // top-left, so the pie's diameter follows the height whatever the width.
                canvas.drawArc(new RectF(0.0F,
                        0.0F,
                        (float) getHeight(),
                        (float) getHeight()
                ), startAngle, sweepAngle, true, borderPaint);
                Paint fillPaint = new Paint();
                fillPaint.setColor(color);
                // Uses the same angles on a square inset 5 pixels on every side, with the same
                // centre, which leaves a 5-pixel rim of the darker border showing along the outer
                // edge.
                canvas.drawArc(new RectF(5.0F,
                        5.0F,
                        (float) getHeight() - 5.0F,
                        (float) getHeight() - 5.0F
                ), startAngle, sweepAngle, true, fillPaint);
                // The next slice starts where this one ended, so the arcs tile clockwise from 0
                // degrees (the three o'clock position) and finish at 360.
                startAngle = sweepAngle + startAngle;
            }
        }

        canvas.restore();
    }

    /**
     * Throws an uninitialized-property exception if oval is null. The constructor's setOval call
     * prevents this unless null is later written to the public field.
     */
    public RectF getOval() {
        RectF oval = this.oval;
        if (oval == null) {
            Intrinsics.throwUninitializedPropertyAccessException("oval");
            throw null;
        }
        return oval;
    }

    /**
     * The Kotlin null check throws before the field is changed.
     */
    public void setOval(RectF rectF) {
        Intrinsics.checkNotNullParameter(rectF, "<set-?>");
        this.oval = rectF;
    }
}
