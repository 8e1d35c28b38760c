/*
 * Keeps the inflated row's root and child views, which the constructor receives ready-made.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of list_item_info_mini: the text, the stat icon and the divider view. */
public final class ListItemInfoMiniBinding implements ViewBinding {
    /**
     * Private, so callers reach it through getRoot, which returns it as ConstraintLayout rather
     * than plain View.
     */
    private final ConstraintLayout rootView;
    public final TextView mainInfoTxt;
    /**
     * Typed as plain View, so only View methods work on it without a cast.
     */
    public final View statIcon;
    public final View view;

    public ListItemInfoMiniBinding(ConstraintLayout rootView, TextView mainInfoTxt, View statIcon, View view) {
        this.rootView = rootView;
        this.mainInfoTxt = mainInfoTxt;
        this.statIcon = statIcon;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
