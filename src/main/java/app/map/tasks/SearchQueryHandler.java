/*
 * Passes an incoming string to the trip view model as the new trip title. The value is not
 * checked, so null or empty input reaches updateTitle unchanged.
 */
package app.map.tasks;

import uk.co.dalnovan.ui.map.MapsFragment;

public final class SearchQueryHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public SearchQueryHandler(MapsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        String str = (String) obj;
        MapsFragment fragment = this.fragment;
        fragment.getTripViewModel().updateTitle(str);
        return kotlin.Unit.INSTANCE;
    }

    public final MapsFragment fragment;
}
