/*
 * Builds one MarkerComponent for vico charts in a static initializer and exposes it as
 * defaultStyle, next to a singleton instance. The marker has three parts: a one-line monospace
 * label on a rounded, shadowed background, a pill-shaped indicator made of three nested layers,
 * and a dashed guideline. It also overrides getInsets to reserve space at the top for the label.
 */
package ui.style;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.patrykandpatryk.vico.core.chart.dimensions.HorizontalDimensions;
import com.patrykandpatryk.vico.core.chart.insets.Insets;
import com.patrykandpatryk.vico.core.component.OverlayingComponent;
import com.patrykandpatryk.vico.core.component.marker.MarkerComponent;
import com.patrykandpatryk.vico.core.component.shape.DashedShape;
import com.patrykandpatryk.vico.core.component.shape.LineComponent;
import com.patrykandpatryk.vico.core.component.shape.Shape;
import com.patrykandpatryk.vico.core.component.shape.ShapeComponent;
import com.patrykandpatryk.vico.core.component.shape.Shapes;
import com.patrykandpatryk.vico.core.component.shape.cornered.Corner;
import com.patrykandpatryk.vico.core.component.shape.cornered.MarkerCorneredShape;
import com.patrykandpatryk.vico.core.component.text.TextComponent;
import com.patrykandpatryk.vico.core.context.MeasureContext;
import com.patrykandpatryk.vico.core.dimensions.MutableDimensions;
import com.patrykandpatryk.vico.core.extension.ColorExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ChartTheme {

    /**
     * The instance carries no fields, and every styled component is reached through the static
     * defaultStyle.
     */
    public static final ChartTheme instance = new ChartTheme();

    public static final MarkerComponent defaultStyle;

    static {
        TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;
        Paint.Align labelAlignment = Paint.Align.LEFT;
        MutableDimensions labelPadding = new MutableDimensions(0.f, 0.f, 0.f, 0.f);
        float labelXpos = 8.f;
        float labelYPos = 4.f;
        // Used below as the label's margins, not as a position: 8 on the start and end sides and 4
        // on top and bottom, while padding stays zero.
        MutableDimensions labelPos = new MutableDimensions(labelXpos, labelYPos, labelXpos, labelYPos);
        Typeface typeface = Typeface.MONOSPACE;
        Corner all = Corner.FullyRounded;
        MarkerCorneredShape shape = new MarkerCorneredShape(all, 6.0F);
        ShapeComponent labelBackground = new ShapeComponent(shape, 0);
        int labelTextColor = ColorExtensionsKt.copyColor(-16777216, 0.3f);
        // These writes change the shadow held by labelBackground in place. framedLabelStyle
        // receives that same labelBackground below.
        labelBackground.setShadow(128.0F, 0.0F, 16.0F, labelTextColor, true);

        TextComponent framedLabelStyle = new TextComponent();
        framedLabelStyle.setColor(-1);
        framedLabelStyle.setTextSizeSp(12.0F);
        framedLabelStyle.setTypeface(typeface);
        framedLabelStyle.setEllipsize(ellipsize);
        // One line with END ellipsizing cuts long marker text instead of adding lines, so the
        // label height that getInsets measures stays the same.
        framedLabelStyle.setLineCount(1);
        framedLabelStyle.setBackground(labelBackground);
        Intrinsics.checkNotNullParameter(labelAlignment, "<set-?>");
        framedLabelStyle.setTextAlignment(labelAlignment);
        framedLabelStyle.getMargins().set(labelPos);
        framedLabelStyle.getPadding().set(labelPadding);

        // One pill shape serves all three indicator layers and is also the base that DashedShape
        // repeats for the guideline.
        Shape framePaint = Shapes.INSTANCE.getPillShape();

        int gridLineColor = ColorExtensionsKt.copyColor(-16777216, 0.25f);

        ShapeComponent boxLineStyle = new ShapeComponent(framePaint, gridLineColor);
        ShapeComponent boxFillStyle = new ShapeComponent(framePaint, 0);
        ShapeComponent boxLineStyle2 = new ShapeComponent(framePaint, -7829368);

        // The first argument is the outer layer. innerBoxStyle draws boxLineStyle2 5 dp inside
        // boxFillStyle, and outerBoxStyle places that pair 10 dp inside boxLineStyle. The
        // innermost layer therefore sits 15 dp in from the outer edge.
        OverlayingComponent innerBoxStyle = new OverlayingComponent(boxFillStyle, boxLineStyle2, 5.0F);
        OverlayingComponent outerBoxStyle = new OverlayingComponent(boxLineStyle, innerBoxStyle, 10.0F);

        // Dashes are 8 dp long with 4 dp gaps, and the guideline drawn with them below is 2 dp
        // thick.
        DashedShape lineShape = new DashedShape(framePaint, 8.0F, 4.0F);
        LineComponent groupAxisStyle = new LineComponent(-65536, 2.0F, lineShape);

        defaultStyle = new MarkerComponent(framedLabelStyle, outerBoxStyle, groupAxisStyle) {
            {
                // The same 32 appears as the constant term of the top inset computed in getInsets().
                setIndicatorSizeDp(32.0F);
            }

            // Reserves room above the marker for the label.
            @Override
            public final void getInsets(
                    MeasureContext labelSize,
                    Insets outInsets, HorizontalDimensions proc) {
                Intrinsics.checkNotNullParameter(outInsets, "outInsets");
                // The height is measured with no text, an unbounded width and zero rotation. It
                // therefore depends on the label's style settings above, not on the text of any
                // marked point.
                float labelHeight = getLabel().getHeight(labelSize, null, Integer.MAX_VALUE, 0.0F);

                // The inset is the label height plus six times the density plus 32. For example,
                // with density 2 and labelHeight = 20, the inset is 2 * 6 + 20 + 32 = 64.
                outInsets.setTop(labelSize.getDensity() * 6.0F + labelHeight + 32.0F);
            }
        };
    }
}
