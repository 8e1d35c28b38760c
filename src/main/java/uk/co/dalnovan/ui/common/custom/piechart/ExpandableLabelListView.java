/*
 * A list view that keeps WrapContentListView's behaviour unchanged and adds only the
 * context-and-attributes constructor that layout inflation uses.
 */
package uk.co.dalnovan.ui.common.custom.piechart;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.list.WrapContentListView;

public final class ExpandableLabelListView extends WrapContentListView {
    public ExpandableLabelListView(
            Context context,
            AttributeSet attributeSet
    ) {
        super(
                context,
                attributeSet
        );
    }
}
