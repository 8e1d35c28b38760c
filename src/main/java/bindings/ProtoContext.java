package bindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * View binding shared by several small layouts (the shrinker merged their generated bindings); the
 * variant tells which layout the three child views come from, and only that layout's fields are set:
 * 17 the nearby card (recycler, title, viewAllBtn), 19 list_item_currency (currencySymbolTxt,
 * imgHolder, titleTxt), 22 the timeline header (countryList, timeTxt, view4).
 */
public final class ProtoContext {
    public final int variant;
    public final ViewGroup root;

    public final RecyclerView recycler;
    public final TextView title;
    public final MaterialButton viewAllBtn;

    public final TextView currencySymbolTxt;
    public final FrameLayout imgHolder;
    public final TextView titleTxt;

    public final GridView countryList;
    public final TextView timeTxt;
    public final View view4;
    // variant 16: a colour pane of the map-preferences grid
    public final View confirmIcon;
    public final View solidCard;
    public final View strokeCard;

    public ProtoContext(ViewGroup root, View first, View second, View third, int variant) {
        this.variant = variant;
        this.root = root;
        this.recycler = variant == 17 ? (RecyclerView) first : null;
        this.title = variant == 17 ? (TextView) second : null;
        this.viewAllBtn = variant == 17 ? (MaterialButton) third : null;
        this.currencySymbolTxt = variant == 19 ? (TextView) first : null;
        this.imgHolder = variant == 19 ? (FrameLayout) second : null;
        this.titleTxt = variant == 19 ? (TextView) third : null;
        this.countryList = variant == 22 ? (GridView) first : null;
        this.timeTxt = variant == 22 ? (TextView) second : null;
        this.view4 = variant == 22 ? third : null;
        this.confirmIcon = variant == 16 ? first : null;
        this.solidCard = variant == 16 ? second : null;
        this.strokeCard = variant == 16 ? third : null;
    }

    public ViewGroup getRoot() {
        return root;
    }
}
