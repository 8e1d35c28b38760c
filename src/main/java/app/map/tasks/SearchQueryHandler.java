package app.map.tasks;

import uk.co.dalnovan.ui.map.MapsFragment;

public final class SearchQueryHandler extends cg.k_2 implements bg.l_2 {
    public SearchQueryHandler(MapsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        MapsFragment fragment = this.fragment;
        // The text goes to updateTitle unchanged, null included.
        fragment.getTripViewModel().updateTitle(str);
        return qf.l_2.a;
    }

    public final MapsFragment fragment;
}
