/*
 * Binding helpers for a TextView: one replaces the text only when it has really changed, the other
 * swaps in the end compound drawable and keeps the other three.
 */
package app.widgets;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.widget.TextView;

public final class TextViewBindingAdapter {

    public static void setTextIfChanged(TextView textView, CharSequence charSequence) {
        CharSequence text = textView.getText();
        // Returns early for the same reference, or for null while the view shows empty text, so
        // null and "" count as equal; e.g. null against an empty view does nothing.
        if (charSequence != text && (charSequence != null || text.length() != 0)) {
            if (charSequence instanceof Spanned) {
                // Styled text relies on equals rather than the character loop below.
                if (charSequence.equals(text)) {
                    return;
                }
            } else {
                // Plain text is compared character by character.
                boolean z;
                if ((charSequence == null) != (text == null)) {
                    z = true;
                } else if (charSequence == null) {
                    z = false;
                } else {
                    int length = charSequence.length();
                    // A length mismatch marks a change at once; otherwise the loop stops at the
                    // first differing char, e.g. "abc" against "abd" at index 2.
                    z = length != text.length();
                    int i = 0;
                    while (!z && i < length) {
                        if (charSequence.charAt(i) != text.charAt(i)) {
                            z = true;
                        }
                        i++;
                    }
                }
                if (!z) {
                    return;
                }
            }
            textView.setText(charSequence);
        }
    }

    public static void setDrawableEnd(TextView textView, Drawable drawable) {
        if (drawable != null) {
            // setCompoundDrawablesRelative draws with the drawable's existing bounds, so they are
            // set to its intrinsic size first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        // The returned array is ordered start, top, end, bottom.
        Drawable[] compoundDrawables = textView.getCompoundDrawablesRelative();
        // Only the end slot is replaced; the start, top and bottom drawables are kept.
        textView.setCompoundDrawablesRelative(compoundDrawables[0], compoundDrawables[1], drawable, compoundDrawables[3]);
    }
}
