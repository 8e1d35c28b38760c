/*
 * Shows TravelStyleItem entries as compact rows with a title and an optional icon.
 * onCreateViewHolder inflates the row and looks up its three child views in turn, throwing if any
 * is absent. onBindViewHolder sets the title, sets or clears the icon background, and attaches a
 * ClickDispatcher for the whole row. Only the list argument is null-checked in the constructor.
 */
package lists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ClickDispatcher;
import app.databinding.ListItemInfoMiniBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.List;

import androidx.viewbinding.ViewBindings;

import uk.co.dalnovan.R;

public final class MiniInfoListAdapter extends RecyclerView.Adapter {
    public List<TravelStyleItem> items;
    /**
     * Not null-checked in the constructor, unlike the list.
     */
    public final Function1<TravelStyleItem, kotlin.Unit> onItemClick;

    public MiniInfoListAdapter(List<TravelStyleItem> list, Function1<? super TravelStyleItem, kotlin.Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
        this.onItemClick = (Function1<TravelStyleItem, kotlin.Unit>) onItemClick;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_info_mini, parent, false);
        // i holds the id currently being looked up, so the exception names the first missing view.
        // For example, if main_info_txt is found but stat_icon is not, i is stat_icon when the
        // throw is reached.
        int i = R.id.main_info_txt;
        TextView mainInfoTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.main_info_txt);
        if (mainInfoTxt != null) {
            i = R.id.stat_icon;
            View statIcon = ViewBindings.findChildViewById(rootView, R.id.stat_icon);
            if (statIcon != null) {
                i = R.id.view;
                View view = ViewBindings.findChildViewById(rootView, R.id.view);
                if (view != null) {
                    // The root is cast to ConstraintLayout, so the row layout's top element must
                    // be one.
                    ListItemInfoMiniBinding binding = new ListItemInfoMiniBinding((ConstraintLayout) rootView, mainInfoTxt, statIcon, view);
                    return new MiniInfoViewHolder(binding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MiniInfoViewHolder miniInfoViewHolder = (MiniInfoViewHolder) holder;
        Intrinsics.checkNotNullParameter(miniInfoViewHolder, "holder");
        TravelStyleItem item = this.items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        // Each bind overwrites the title, so a recycled row never keeps the old text.
        miniInfoViewHolder.binding.mainInfoTxt.setText(item.title);
        // icon is optional; when it is null the icon's background is cleared so a recycled
        // row does not show the previous item's icon.
        Number num = item.icon;
        if (num != null) {
            miniInfoViewHolder.binding.statIcon.setBackgroundResource(num.intValue());
        } else {
            miniInfoViewHolder.binding.statIcon.setBackgroundResource(0);
        }
        // The ClickDispatcher gets this adapter and the item, so a tap can reach onItemClick for
        // the correct entry.
        miniInfoViewHolder.binding.getRoot().setOnClickListener(new ClickDispatcher(this, item, 4));
    }

    public final class MiniInfoViewHolder extends RecyclerView.ViewHolder {
        public static final int $stable = 0;
        public final ListItemInfoMiniBinding binding;

        public MiniInfoViewHolder(ListItemInfoMiniBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
