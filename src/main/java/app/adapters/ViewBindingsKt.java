/*
 * Static helpers that bind data to views: text, prices, dates, images, tints and click actions.
 * Each helper takes the target view and a possibly null value, and most leave the view unchanged
 * when the value is null or zero. Long text goes through setTruncatedText, which strips HTML,
 * formats "•"-separated items with toBulletSpannable and can collapse the result with
 * buildReadMoreText. Images come from drawable resources, flag drawables or Picasso loads.
 */
package app.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.location.utils.CurrencyFormatter;
import app.location.utils.LocationUtilsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import viewgroup.CoroutineScopeKt;


import uk.co.dalnovan.R;

public final class ViewBindingsKt {
    public static final SpannableString toBulletSpannable(CharSequence string) {
        Intrinsics.checkNotNullParameter(string, "string");
        // Text without a bullet character comes back as a single unformatted spannable.
        if (!StringsKt.contains(string, "•", false)) {
            return new SpannableString(string);
        }
        // Dropping empty pieces removes the piece before a leading bullet and any piece between
        // adjacent bullets.
        Iterable split = StringsKt.split(string, new String[]{"•"}, false, 0);
        ArrayList parts = new ArrayList();
        for (Object element : split) {
            if (((String) element).length() > 0) {
                parts.add(element);
            }
        }
        // The trimmed values are discarded; the parts are joined as they are
        for (Object part : parts) {
            StringsKt.trim((CharSequence) (String) part).toString();
        }
        // For example, "•a•bc" splits into "", "a" and "bc"; "a" and "bc" are kept and joined as
        // "a\nbc".
        SpannableString spannable = new SpannableString(CollectionsKt.joinToString(parts, "\n", "", "", -1, "...", null));
        int offset = 0;
        int index = 0;
        for (Object element2 : parts) {
            int index2 = index + 1;
            // index only goes negative if the int counter overflows, and the Kotlin helper then
            // throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String itemText = (String) element2;
            // Each bullet span covers its item plus the newline after it, except for the last
            // item. For "a\nbc" the spans are 0–2 and 2–4, ending exactly at the text length.
            int end = offset + itemText.length() + (index == parts.size() - 1 ? 0 : 1);
            spannable.setSpan(new BulletSpan(16), offset, end, 0);
            offset = end;
            index = index2;
        }
        return spannable;
    }

    public static final SpannableStringBuilder buildReadMoreText(final TextView textView, final Spannable string) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(string, "string");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Requires string to be at least 125 characters long, or subSequence throws
        // IndexOutOfBoundsException; setTruncatedText only calls this when that holds.
        builder.insert(0, string.subSequence(0, 125));
        builder.insert(125, "...\nRead more");
        // If the kept text does not contain "Read more", the builder is 125 + 13 = 138 characters
        // and the clickable span covers 129 to 138.
        int start = StringsKt.indexOf(builder, "Read more", 0, false);
        int end = builder.length();
        builder.setSpan(new ClickableSpan() {
            @Override
            public final void onClick(View widget) {
                Intrinsics.checkNotNullParameter(widget, "p0");
                widget.cancelPendingInputEvents();
                TextView textView2 = textView;
                Spannable string2 = string;
                Intrinsics.checkNotNullParameter(textView2, "textView");
                Intrinsics.checkNotNullParameter(string2, "string");
                // Expanding rebuilds the full string with a "Read less" suffix. Its span is a
                // ClickableTextSpan given the same view and the original string, and the result
                // replaces the collapsed text.
                SpannableStringBuilder builder2 = new SpannableStringBuilder();
                builder2.insert(0, string2);
                builder2.insert(string2.length(), "\nRead less");
                int start2 = StringsKt.indexOf(builder2, "Read less", 0, false);
                int end2 = builder2.length();
                builder2.setSpan(new ClickableTextSpan(textView2, string2), start2, end2, 18);
                textView2.setText(builder2);
            }
        }, start, end, 18);
        return builder;
    }

    public static final void setBackgroundTint(View view, Integer color) {
        Intrinsics.checkNotNullParameter(view, "view");
        // color is a color resource id resolved against the view's context; null or 0 keeps the
        // existing tint.
        if (color != null && color.intValue() != 0) {
            view.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), color.intValue())));
        }
    }

    public static final void setTruncatedText(TextView textView, CharSequence text) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        // A null text leaves the current text in place.
        if (text == null) {
            return;
        }
        if (text.length() > 200) {
            // Only long text gets LinkMovementMethod, which the read-more and read-less spans need
            // in order to receive taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            String fullText = text.toString();
            Intrinsics.checkNotNullParameter(fullText, "<this>");
            // A "</" marker means the text is treated as HTML: it is parsed, flattened to a plain
            // string and trimmed before bullet handling.
            if (StringsKt.contains(fullText, "</", false)) {
                fullText = StringsKt.trim((CharSequence) HtmlCompat.fromHtml(fullText, 63).toString()).toString();
            }
            Spannable toBulletSpannable = toBulletSpannable(fullText);
            // The 125 threshold matches the cut in buildReadMoreText. If stripping HTML brings
            // text that was over 200 characters below 125, it is shown in full.
            textView.setText(toBulletSpannable.length() >= 125 ? buildReadMoreText(textView, toBulletSpannable) : toBulletSpannable);
        } else {
            // Text of 200 characters or fewer gets the same HTML and bullet handling but is never
            // collapsed.
            String fullText2 = text.toString();
            Intrinsics.checkNotNullParameter(fullText2, "<this>");
            if (StringsKt.contains(fullText2, "</", false)) {
                fullText2 = StringsKt.trim((CharSequence) HtmlCompat.fromHtml(fullText2, 63).toString()).toString();
            }
            CharSequence toBulletSpannable2 = toBulletSpannable(fullText2);
            textView.setText(toBulletSpannable2);
        }
    }

    public static final void setFlagImage(ImageView imgView, String countryCode) {
        Drawable drawable;
        Intrinsics.checkNotNullParameter(imgView, "imgView");
        Drawable placeholder = ContextCompat.getDrawable(imgView.getContext(), R.drawable.ic_flag);
        // The ic_flag placeholder is shown for a null code and whenever no flag drawable is found
        // for the code.
        if (countryCode != null) {
            Context context = imgView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "imgView.context");
            drawable = LocationUtilsKt.getFlagDrawable(context, countryCode);
            if (drawable == null) {
                drawable = placeholder;
            }
        } else {
            drawable = placeholder;
        }
        imgView.setImageDrawable(drawable);
    }

    public static final void setLocationImage(ImageView view, String data) {
        Context ctx = view.getContext();
        // A null value or one of 4 or more characters goes to Picasso with a placeholder and a
        // 48-by-48 resize. Shorter values, including the empty string, go to getFlagDrawable.
        if (data == null || data.length() >= 4) {
            RequestCreator placeholder = Picasso.get().load(data);
            placeholder.placeholder(R.drawable.ic_location_padded);
            placeholder.resize(48, 48);
            placeholder.into(view, null);
        } else {
            Intrinsics.checkNotNullExpressionValue(ctx, "context");
            Drawable flagDrawable = LocationUtilsKt.getFlagDrawable(ctx, data);
            // If no flag drawable is found, the image already on the view is kept.
            if (flagDrawable != null) {
                view.setImageDrawable(flagDrawable);
            }
        }
    }

    public static final void setFromPrice(TextView textView, Number price, Boolean isFree) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Log.d("kesD", "setFromPrice: " + price + " " + isFree);
        // The price appears only when price is non-null and isFree is exactly FALSE; a null
        // isFree, like TRUE, gives plain "From".
        if (price != null && !Intrinsics.areEqual(isFree, Boolean.TRUE) && isFree != null) {
            CurrencyFormatter formatter = CurrencyFormatter.instance;
            Context context = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "textView.context");
            String priceText = formatter.formatPrice(context, price.doubleValue(), true);
            SpannableString spannable = new SpannableString("From " + priceText);
            // Starting at 5, just after the five characters of "From ", strikes through only the
            // formatted price.
            spannable.setSpan(new StrikethroughSpan(), 5, spannable.length(), 18);
            textView.setText(spannable);
        } else {
            textView.setText("From");
        }
    }

    public static final void setImageFromName(ImageView imageView, String imageName) {
        int safeImageResource;
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // Names containing "_img" are looked up as drawables in the app package. getIdentifier
        // returns 0 for an unknown name, which falls back to ic_default_background.
        if (imageName != null && StringsKt.contains(imageName, "_img", false)) {
            Integer imgResId = Integer.valueOf(imageView.getResources().getIdentifier(imageName, "drawable", imageView.getContext().getPackageName()));
            if (imgResId.intValue() != 0) {
                safeImageResource = 1;
            } else {
                safeImageResource = 0;
            }
            if (safeImageResource == 0) {
                imgResId = null;
            }
            imageView.setImageResource(imgResId != null ? imgResId.intValue() : R.drawable.ic_default_background);
            return;
        }
        // Any other name, including null, is handed to Picasso as an image location.
        RequestCreator prepare = Picasso.get().load(imageName);
        // Using the drawable already shown as the placeholder keeps the old image visible until
        // the load finishes. An empty view uses ic_default_background, and checkNotNull throws if
        // that drawable cannot be loaded.
        Drawable originalPlaceholderDrawable = imageView.getDrawable();
        if (originalPlaceholderDrawable == null) {
            originalPlaceholderDrawable = ContextCompat.getDrawable(imageView.getContext(), R.drawable.ic_default_background);
            Intrinsics.checkNotNull(originalPlaceholderDrawable);
        }
        prepare.placeholder(originalPlaceholderDrawable);
        prepare.into(imageView, null);
    }

    public static final void setImageResourceSafe(ImageView imgView, Integer imgId) {
        Intrinsics.checkNotNullParameter(imgView, "imgView");
        // Null or 0 ids are ignored. An id that does not resolve raises NotFoundException, which
        // is logged so the binding does not crash.
        if (imgId != null && imgId.intValue() != 0) {
            try {
                imgView.setImageResource(imgId.intValue());
            } catch (Resources.NotFoundException e) {
                CoroutineScopeKt.logException(e);
            }
        }
    }

    public static final void setTextFromResource(TextView textView, Integer resId) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        // Null or 0 leaves the current text unchanged.
        if (resId != null && resId.intValue() != 0) {
            textView.setText(textView.getContext().getString(resId.intValue()));
        }
    }

    public static final void setDateText(TextView textView, Date value) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        if (value == null) {
            return;
        }
        // Formats a two-digit day and a short month name in the default locale, such as "05 Mar",
        // building a new formatter on each call.
        textView.setText(new SimpleDateFormat("dd MMM").format(value));
    }

    public static final void setOnClickAction(View view, String action) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A null action leaves any existing click listener in place.
        if (action == null) {
            return;
        }
        view.setOnClickListener(new app.adapters.UrlClickListener(action, view));
    }

    public static final void setPriceText(TextView textView, Number number, Boolean isPrefixText) {
        String text;
        Intrinsics.checkNotNullParameter(textView, "textView");
        // A null number clears the text. Otherwise the prefix is added only when isPrefixText is
        // TRUE, and null counts as false.
        if (number == null) {
            text = "";
        } else {
            CurrencyFormatter formatter = CurrencyFormatter.instance;
            Context context = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "textView.context");
            double doubleValue = number.doubleValue();
            boolean withPrefix = Intrinsics.areEqual(isPrefixText, Boolean.TRUE);
            text = formatter.formatPrice(context, doubleValue, withPrefix);
        }
        textView.setText(text);
    }
}
