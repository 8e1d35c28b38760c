/*
 * Declares the views and variables of the explore sheet. The views are three included
 * BigStatBinding panels, three recyclers, two text views and two buttons, and the variables are a
 * badge count and two view models set through abstract setters. The constructor only stores the
 * views it receives, and tells the base class to track six observed-field slots. The three public
 * m-prefixed fields have the same types as the three setters' arguments, and subclasses supply the
 * setter bodies.
 */
package app.databinding;

public abstract class ExploreSheetBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE = 0;
    public java.lang.Integer mBadgeCount;
    public final app.databinding.BigStatBinding footerPanel;
    public final app.databinding.BigStatBinding headerPanel;
    public final androidx.recyclerview.widget.RecyclerView optionsRecycler;
    public final android.widget.TextView titleTxt;
    public final app.databinding.BigStatBinding panel;
    public final com.google.android.material.button.MaterialButton primaryBtn;
    public final androidx.recyclerview.widget.RecyclerView chipRecycler;
    public final android.widget.TextView subtitleTxt;
    public final androidx.recyclerview.widget.RecyclerView secondaryRecycler;
    public final com.google.android.material.button.MaterialButton secondaryBtn;
    public uk.co.dalnovan.ui.sheet.exploring.ExploringViewModel mExploringViewModel;
    public uk.co.dalnovan.ui.map.MapViewModel mMapViewModel;

    public ExploreSheetBinding(java.lang.Object _bindingComponent, android.view.View _root
        , app.databinding.BigStatBinding footerPanel, app.databinding.BigStatBinding headerPanel, androidx.recyclerview.widget.RecyclerView optionsRecycler, android.widget.TextView titleTxt, app.databinding.BigStatBinding panel
        , com.google.android.material.button.MaterialButton primaryBtn, androidx.recyclerview.widget.RecyclerView chipRecycler, android.widget.TextView subtitleTxt, androidx.recyclerview.widget.RecyclerView secondaryRecycler, com.google.android.material.button.MaterialButton secondaryBtn
    ) {
        // 6 is the number of local field ids the base reserves for observing changes.
        super(_bindingComponent, _root, 6);
        this.footerPanel = footerPanel;
        this.headerPanel = headerPanel;
        this.optionsRecycler = optionsRecycler;
        this.titleTxt = titleTxt;
        this.panel = panel;
        this.primaryBtn = primaryBtn;
        this.chipRecycler = chipRecycler;
        this.subtitleTxt = subtitleTxt;
        this.secondaryRecycler = secondaryRecycler;
        this.secondaryBtn = secondaryBtn;
    }

    public abstract void setBadgeCount(java.lang.Integer BadgeCount);

    public abstract void setMapViewModel(uk.co.dalnovan.ui.map.MapViewModel MapViewModel);

    public abstract void setExploringViewModel(uk.co.dalnovan.ui.sheet.exploring.ExploringViewModel ExploringViewModel);

}
