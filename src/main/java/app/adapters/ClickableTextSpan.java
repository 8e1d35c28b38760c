/*
 * Makes a run of text clickable, so a click rebuilds the owning TextView's text from the stored
 * spannable through buildReadMoreText and shows the result in place.
 */
package app.adapters;

import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableTextSpan extends ClickableSpan {
    public final TextView textView;
    public final Spannable text;

    public ClickableTextSpan(TextView textView, Spannable spannable) {
        this.textView = textView;
        this.text = spannable;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        // Drops delayed input events already queued for the view, such as a pending long press,
        // before the text is replaced.
        view.cancelPendingInputEvents();
        this.textView.setText(ViewBindingsKt.buildReadMoreText(this.textView, this.text));
    }
}
