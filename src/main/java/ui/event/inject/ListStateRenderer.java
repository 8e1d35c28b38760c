package ui.event.inject;

import android.view.View;

import app.databinding.ListOfThingsToDoBinding;

import n3.c0_2;
import n3.m_2;

import uk.co.dalnovan.ui.event.ListOfEventsFragment;

public final class ListStateRenderer extends cg.k_2 implements bg.l_2 {

    public final ListOfEventsFragment fragment;

    public ListStateRenderer(ListOfEventsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {

        m_2 update = (m_2) obj;
        b0.j_2.k(update, "it");

        ListOfThingsToDoBinding binding = fragment.binding;
        if (binding == null) {
            b0.j_2.v("binding");
            throw null;
        }
        View errorTxt = binding.errorTxt;
        b0.j_2.j(errorTxt, "binding.errorTxt");
        // All three views are recomputed on every update, so a view shown for an earlier state is
        // hidden once the state changes.
        boolean isError = update.d.a instanceof c0_2.a_2;
        // 8 is View.GONE and 0 is View.VISIBLE.
        int gone = 8;
        errorTxt.setVisibility(isError ? 0 : 8);

        binding = fragment.binding;
        if (binding == null) {
            b0.j_2.v("binding");
            throw null;
        }
        View noResultsTxt = binding.noResultsTxt;
        b0.j_2.j(noResultsTxt, "binding.noResultsTxt");
        // "No results" needs both a finished state and an empty adapter, so a finished load that
        // has items keeps it hidden.
        boolean isDone =
                (update.d.a instanceof c0_2.c_2)
                        && (fragment.adapter.getItemCount() == 0);
        noResultsTxt.setVisibility(isDone ? 0 : 8);

        binding = fragment.binding;
        if (binding == null) {
            b0.j_2.v("binding");
            throw null;
        }
        View progressBar = binding.progressBar;
        b0.j_2.j(progressBar, "binding.progressBar");
        progressBar.setVisibility(update.d.a instanceof c0_2.b_2 ? 0 : gone);

        return qf.l_2.a;

    }

}
