/*
 * Passes the filter dialog's fragment result on to the list fragment, telling it whether the
 * filters changed.
 */
package thingstodo;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.dalnovan.ui.miratro.list.ListOfThingsToDoFragment;

public final class FilterResultListener extends kotlin.jvm.internal.Lambda<Unit> implements Function2<String, Bundle, Unit> {
    public final ListOfThingsToDoFragment fragment;

    public FilterResultListener(ListOfThingsToDoFragment listOfThingsToDoFragment) {
        super(2);
        this.fragment = listOfThingsToDoFragment;
    }

    @Override
    public final Unit invoke(String str, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        this.fragment.setFiltered(bundle.getBoolean("hasChanged", false));
        return kotlin.Unit.INSTANCE;
    }
}
