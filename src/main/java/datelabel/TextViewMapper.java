/*
 * Singleton Kotlin one-argument function that casts a View to TextView; a null argument fails the
 * null check, and a view that is not a TextView throws ClassCastException.
 */
package datelabel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import android.view.View;
import android.widget.TextView;

public final class TextViewMapper extends Lambda implements Function1 {
    public static final TextViewMapper INSTANCE = new TextViewMapper();

    public TextViewMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        View it = (View) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return (TextView) it;
    }
}
