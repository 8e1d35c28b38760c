/*
 * Click handler for one InclusionAdapter row; it toggles the adapter's single selection and
 * rebinds the rows whose state changed.
 */
package app.ui.adapters;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SelectListener implements View.OnClickListener {

    public final InclusionAdapter adapter;

    public final boolean selected;

    public final int position;

    public SelectListener(InclusionAdapter adapter, boolean selected, int position) {
        this.adapter = adapter;
        this.selected = selected;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InclusionAdapter adapter = this.adapter;
        boolean selected = this.selected;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Tapping the selected row clears the selection and tapping another row selects it. For
        // example, with row 2 selected, tapping row 5 stores 5, refreshes row 5 and then row 2,
        // and records 5 as previous.
        adapter.selectedPosition = selected ? -1 : position;
        adapter.notifyItemChanged(position);
        int previousSelected = adapter.previousSelected;
        if (previousSelected != -1) {
            adapter.notifyItemChanged(previousSelected);
        }
        adapter.previousSelected = adapter.selectedPosition;
    }
}
