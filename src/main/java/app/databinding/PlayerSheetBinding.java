/*
 * Holds the views of a bottom sheet for data binding: a media player view, title and subtitle
 * texts, an action button, a divider and an expandable list. The constructor only stores the
 * references it is given. An expanded flag is kept in mExpanded behind an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import uk.co.dalnovan.ui.common.custom.ExpandableRecyclerView;

public abstract class PlayerSheetBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public Boolean mExpanded;

    public final View bottomSheet;
    public final ConstraintLayout container;
    public final Button actionButton;
    public final TextView titleText;
    public final View divider;
    public final PlayerView playerView;
    public final ExpandableRecyclerView recyclerView;
    public final TextView subtitleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public PlayerSheetBinding(Object _bindingComponent, View _root
        , View bottomSheet, ConstraintLayout container, Button actionButton, TextView titleText
        , View divider, PlayerView playerView, ExpandableRecyclerView recyclerView, TextView subTitleText) {
        // No observable field slots are reserved, so this base class observes nothing itself.
        super(_bindingComponent, _root, 0);
        this.bottomSheet = bottomSheet;
        this.container = container;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.divider = divider;
        this.playerView = playerView;
        this.recyclerView = recyclerView;
        // The subTitleText parameter is exposed as subtitleText.
        this.subtitleText = subTitleText;

    }

    public abstract void setExpanded(Boolean expanded);
}
