package ui.style;

import a6.g0_2;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;

import app.util.j_2;

import app.coroutines.c0_2;

import pd.b_2;

import sd.d_2;

import td.e;

import xd.f_2;

import zd.c_2;

/**
 * Holds one shared default marker style, built once in the static initializer below.
 */
public final class ChartTheme {

    public static final ChartTheme instance = new ChartTheme();

    public static final rd.b_2 defaultStyle;

    static {
        TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;
        Paint.Align labelAlignment = Paint.Align.LEFT;
        c_2 labelPadding = c0_2.x();
        float labelXpos = 8.f;
        float labelYPos = 4.f;
        // The two X slots get 8 and the two Y slots get 4, so opposite sides share a value.
        c_2 labelPos = new c_2(labelXpos, labelYPos, labelXpos, labelYPos);
        Typeface typeface = Typeface.MONOSPACE;
        Object companion = d_2.k;
        td.a_2.b_2 shapeCompanion = td.a_2.b;
        td.a_2.c_2 all = td.a_2.c;
        e shape = new e(all);
        d_2 labelBackground = new d_2(shape, 0, 0.0F, 0, 62);
        int labelTextColor = g0_2.o(-16777216, 0.3f);
        // These writes change the shadow object held by labelBackground in place. framedLabelStyle
        // receives that same labelBackground below.
        vd.a_2 shadow = labelBackground.g;
        shadow.a = 128.0F;
        shadow.b = 0.0F;
        shadow.c = 16.0F;
        shadow.d = labelTextColor;
        shadow.e_3 = true;

        wd.a_2 framedLabelStyle = new wd.a_2();
        framedLabelStyle.a.setColor(-1);
        framedLabelStyle.c = 12.0F;
        framedLabelStyle.a.setTypeface(typeface);
        framedLabelStyle.d = ellipsize;
        framedLabelStyle.e = 1;
        framedLabelStyle.f = labelBackground;
        j_2.k(labelAlignment, "<set-?>");
        ((TextPaint) framedLabelStyle.g.receiver).setTextAlign(labelAlignment);
        framedLabelStyle.h.g(labelPos);
        framedLabelStyle.i.g(labelPadding);

        sd.e shapes = sd.e.a;
        td.d_2 framePaint = sd.e.b;

        int gridLineColor = g0_2.o(-16777216, 0.25f);

        d_2 boxLineStyle = new d_2(framePaint, gridLineColor, 0.0F, 0, 60);
        d_2 boxFillStyle = new d_2(framePaint, 0, 0.0F, 0, 62);
        d_2 boxLineStyle2 = new d_2(framePaint, -7829368, 0.0F, 0, 60);

        b_2 innerBoxStyle = new b_2(boxFillStyle, boxLineStyle2, 5.0F);
        // The outer box wraps the inner one. The outer size argument is 10 and the inner one is 5.
        b_2 outerBoxStyle = new b_2(boxLineStyle, innerBoxStyle, 10.0F);

        sd.a_2 lineShape = new sd.a_2(framePaint, 8.0F, 4.0F, 8);
        sd.b_2 groupAxisStyle = new sd.b_2(-65536, 2.0F, lineShape, 0.0F, 0, 120);

        defaultStyle = new rd.b_2(framedLabelStyle, outerBoxStyle, groupAxisStyle) {
            {
                // The same 32 appears as the constant term of the top inset computed in a().
                e = 32.0F;
            }

            // Reserves room above the marker for the label.
            @Override
            public final void a(
                    xd.e labelSize,
                    jd.c_2 outInsets, md.b_2 proc) {
                j_2.k(outInsets, "outInsets");
                float labelHeight = wd.a_2.b(a, labelSize, null, 0, 0, 0.0F, 30, null);
                td.a_2.b_2 shapeCompanion = td.a_2.b;
                j_2.k(td.a_2.c, "all");

                // The inset is the label height plus six times d() plus 32. For example, with d()
                // = 2 and labelHeight = 20, the inset is 2 * 6 + 20 + 32 = 64.
                outInsets.b = ((f_2) labelSize).d() * 6.0F + labelHeight + 32.0F;
            }
        };
    }
}
