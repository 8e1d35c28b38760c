package datelabel;

import android.view.View;
import android.widget.TextView;

import util.AppUtils;

import functions.Function1;

import cast.Lambda;

/**
 * Casts a view to TextView; any other view type throws ClassCastException. It is stateless, so
 * INSTANCE is shared.
 */
public final class TextViewMapper extends Lambda implements Function1 {
    public static final TextViewMapper INSTANCE = new TextViewMapper();

    public TextViewMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        View it = (View) o;
        AppUtils.checkNotNullParameter(it, "it");
        return (TextView) it;
    }
}
