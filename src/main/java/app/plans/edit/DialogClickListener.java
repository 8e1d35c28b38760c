/*
 * Handles the positive button of a text-entry dialog by reading the entered text and passing it to
 * a callback that the constructor stores as an untyped argument. The kind chosen at construction
 * decides how owner and argument are cast and whether the text is parsed as a number.
 */
package app.plans.edit;

import android.content.DialogInterface;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Shared dialog click handler chosen by kind. 0 passes a new name and 1 passes a day count. Any
 * other value (owner's plan on the nearby-plan fragment) is app.exploring.AddNearbyPlanClickListener.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * The which argument is ignored. A kind other than 0 or 1 matches no case and does nothing.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            // For kind 0, the owner must be an EditText and the argument a one-argument function,
            // or the casts throw.
            case 0: {
                EditText editText = (EditText) owner;
                Function1 function1 = (Function1) argument;
                Intrinsics.checkNotNullParameter(function1, "$nameChanged");
                // Whitespace is trimmed from both ends before the callback sees it, so "  Trip "
                // arrives as "Trip". Blank input still calls the callback, with an empty string.
                function1.invoke(StringsKt.trim(editText.getText().toString()).toString());
                return;
            }
            // For kind 1, the owner must be a TextInputLayout.
            case 1: {
                TextInputLayout input = (TextInputLayout) owner;
                Function1 function1 = (Function1) argument;
                Intrinsics.checkNotNullParameter(input, "$input");
                Intrinsics.checkNotNullParameter(function1, "$daysChanged");
                EditText editText = input.getEditText();
                // With no inner EditText, String.valueOf(null) yields "null", which fails to
                // parse, so the callback is skipped.
                CharSequence text = editText != null ? editText.getText() : null;
                // Parsing happens after trimming, so " 14 " gives 14, while "abc", "" or an
                // out-of-range number gives null.
                Integer days = StringsKt.toIntOrNull(StringsKt.trim(String.valueOf(text)).toString());
                // Invalid input is dropped silently, and the dialog does not report it.
                if (days != null) {
                    function1.invoke(days.intValue());
                }
                return;
            }
        }
    }

    public DialogClickListener(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    public final int kind;
    public final Object owner;
    public final Object argument;
}
