package thingstodo;

import android.os.Bundle;

import bg.p_2;

import uk.co.dalnovan.ui.miratro.list.ListOfThingsToDoFragment;

/**
 * Receives the filter dialog's result bundle. The request key is checked for null but otherwise
 * ignored.
 */
public final class FilterResultListener extends cg.k_2 implements p_2 {
    public final ListOfThingsToDoFragment fragment;

    public FilterResultListener(ListOfThingsToDoFragment listOfThingsToDoFragment) {
        super(2);
        this.fragment = listOfThingsToDoFragment;
    }

    @Override
    public final Object o(Object requestKey, Object result) {
        String str = (String) requestKey;
        Bundle bundle = (Bundle) result;
        b0.j_2.k(str, "<anonymous parameter 0>");
        b0.j_2.k(bundle, "bundle");
        // A missing "hasChanged" reads as false, so every result overwrites isEnabled rather than
        // keeping its old value.
        this.fragment.isEnabled = bundle.getBoolean("hasChanged", false);
        return qf.l_2.a;
    }
}
