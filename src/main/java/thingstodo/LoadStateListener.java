package thingstodo;

import n3.l1_2;

import uk.co.dalnovan.ui.miratro.list.ListOfThingsToDoFragment;

/**
 * Hands each emitted paging data value, together with the fragment, to a new
 * SubmitPagingDataCoroutine.
 */
public final class LoadStateListener extends cg.k_2 implements bg.l_2 {
    public final ListOfThingsToDoFragment fragment;

    public LoadStateListener(ListOfThingsToDoFragment listOfThingsToDoFragment) {
        super(1);
        this.fragment = listOfThingsToDoFragment;
    }

    @Override
    public final Object invoke(Object o) {
        l1_2 pagingData = (l1_2) o;
        x.d_2.E(x.d_2.z(this.fragment), null, 0, new SubmitPagingDataCoroutine(this.fragment, pagingData, null), 3);
        return qf.l_2.a;
    }
}
