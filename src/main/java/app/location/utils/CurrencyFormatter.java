/*
 * Turns an amount into a price string using the "PREFS" shared preferences. The amount is
 * multiplied by a stored rate keyed by the user's currency code, then prefixed with the stored
 * symbol as either a grouped whole number or a two-decimal figure. Both Context entry points read
 * that file and delegate to formatWithCurrency.
 */
package app.location.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.icu.text.NumberFormat;

import java.util.Arrays;

public final class CurrencyFormatter {
    public static final CurrencyFormatter instance = new CurrencyFormatter();

    /**
     * The double is narrowed to float before formatting, so very precise amounts lose digits.
     */
    public final String formatPrice(Context context, double d, boolean z) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("PREFS", 0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(sharedPreferences);
        return formatWithCurrency(sharedPreferences, (float) d, z);
    }

    /**
     * Passes true for z, so the result is always the whole-number form.
     */
    public final String formatPriceShort(Context context, float f) {
        SharedPreferences prefs = context.getSharedPreferences("PREFS", 0);
        kotlin.jvm.internal.Intrinsics.checkNotNull(prefs);
        return formatWithCurrency(prefs, f, true);
    }

    public final String formatWithCurrency(SharedPreferences sharedPreferences, float f, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        String currencyCode = getCurrencyCode(sharedPreferences);
        // stored exchange rate for the user's currency, -1 when none is known
        float standardCurr = sharedPreferences.getFloat(currencyCode, -1.0f);
        if (!(standardCurr == -1.0f)) {
            f *= standardCurr;
        }
        String string = sharedPreferences.getString("UserCurrencySymbol", "$");
        // The whole-number form is used when the converted amount is 999 or more or z is true, and
        // the int cast truncates. Example: 1234.56 gives "$1,234" in a locale with comma grouping,
        // while 12.5 with z false gives "$12.50".
        if (!(f < 999.0f && !z)) {
            String format = String.format("%s%s", Arrays.copyOf(new Object[]{string, NumberFormat.getInstance().format(Integer.valueOf((int) f))}, 2));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            return format;
        }
        String format2 = String.format("%s%.2f", Arrays.copyOf(new Object[]{string, Float.valueOf(f)}, 2));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
        return format2;
    }

    public final String getCurrencyCode(SharedPreferences sharedPreferences) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferences, "<this>");
        return sharedPreferences.getString("UserCurrency", "USD");
    }

    /**
     * Rounds a positive value up to two significant digits and then up to a whole number. 1234 is
     * scaled by 0.001 to 12.34, ceiled to 13 and scaled back to 1300; 0.5 becomes 5, then 0.5,
     * then 1. Zero is returned directly because log10(0) is negative infinity.
     */
    public final double roundToSignificant(double d) {
        return d == 0.0d ? 0.0d : Math.ceil(Math.ceil(Math.pow(10.0d, -Math.floor(Math.log10(d))) * d * 10.0d) / 10.0d / Math.pow(10.0d, -Math.floor(Math.log10(d))));
    }
}
