/*
 * Shows line colour options as RecyclerView rows, each a pair of coloured cards with a tick on the
 * currently selected option. onCreateViewHolder inflates and checks the row layout.
 * onBindViewHolder paints a row from colours and selectedColour. Each row's click goes to a
 * ColourClickListener built from this adapter and that row's option.
 */
package app.mappreferences;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ProtoContext;

import app.fragment.ActionClickListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import uk.co.dalnovan.R;

import uk.co.dalnovan.ui.sheet.mapPreferences.LineOption;

public final class ColourAdapter extends RecyclerView.Adapter {
    /**
     * Callback set by the constructor. The cast from a super-typed function holds because a
     * function that accepts any supertype of LineOption also accepts a LineOption.
     */
    public final Function1<LineOption, Unit> onColourClick;
    /**
     * Read only while binding, so a new value appears only on rows bound afterwards. Null leaves
     * every tick hidden.
     */
    public LineOption selectedColour;
    public List<LineOption> colours;

    public ColourAdapter(List<LineOption> colours, LineOption lineOption, Function1<? super LineOption, Unit> onColourClick) {
        this.colours = colours;
        this.selectedColour = lineOption;
        this.onColourClick = (Function1<LineOption, Unit>) onColourClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ColourViewHolder holder = (ColourViewHolder) viewHolder;
        LineOption colour = this.colours.get(position);
        View root = holder.binding.confirmIcon;
        LineOption lineOption = ColourAdapter.this.selectedColour;
        // A row counts as selected when its colorRes equals the selected option's, not by object
        // identity. 0 is View.VISIBLE and 8 is View.GONE, so unselected rows take no space for the
        // tick.
        root.setVisibility((lineOption != null && lineOption.colorRes == colour.colorRes) ? 0 : 8);
        CardView root2 = (CardView) holder.binding.solidCard;
        Context context = holder.binding.getRoot().getContext();
        int colorRes = colour.colorRes;
        root2.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(context, colorRes));
        ((CardView) holder.binding.strokeCard).setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(holder.binding.getRoot().getContext(), colour.textColorRes));
        // A new listener is made on every bind, so a recycled row carries the option it now shows.
        holder.binding.getRoot().setOnClickListener(new app.fragment.ColourClickListener(ColourAdapter.this, colour));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.color_pane, parent, false);
        // missingId is moved forward before each lookup, so the exception names the first ID not
        // found. For example, it names solid_card if confirm_icon exists but solid_card does not.
        int missingId = R.id.confirm_icon;
        View view2 = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.confirm_icon);
        if (view2 != null) {
            missingId = R.id.solid_card;
            CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.solid_card);
            if (cardView != null) {
                missingId = R.id.stroke_card;
                CardView cardView2 = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.stroke_card);
                if (cardView2 != null) {
                    return new ColourViewHolder(new ProtoContext((ConstraintLayout) view, view2, cardView, cardView2, 16));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public int getItemCount() {
        return this.colours.size();
    }

    public final class ColourViewHolder extends RecyclerView.ViewHolder {
        public final ProtoContext binding;

        public ColourViewHolder(ProtoContext protoContext) {
            super(protoContext.getRoot());
            this.binding = protoContext;
        }
    }
}
