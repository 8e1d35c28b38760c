/*
 * Binds a list of flight legs to data-bound rows. Each row shows its Route, loads the airline logo
 * with Picasso and passes a tap to onRouteSelected. Rows after the first show a subtitle with the
 * layover since the previous leg, and when the previous leg's flyTo differs from this leg's
 * flyFrom, a highlighted transfer warning is appended.
 */
package app.flight.ui2;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RouteItemBinding;
import kotlin.jvm.internal.Intrinsics;
import app.utils.DateUtils;

import kotlin.collections.CollectionsKt;


import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.flight.shared.Route;

public final class RouteListAdapter extends RecyclerView.Adapter {
    /**
     * Read by index on every bind and count, so replacing or changing it needs a notify call on
     * the adapter before rows refresh.
     */
    public List<Route> routes;
    public final Function1<Route, Unit> onRouteSelected;

    public RouteListAdapter(List<Route> routes, Function1<? super Route, Unit> routeSelected) {
        Intrinsics.checkNotNullParameter(routes, "routes");
        Intrinsics.checkNotNullParameter(routeSelected, "routeSelected");
        this.routes = routes;
        this.onRouteSelected = (Function1<Route, Unit>) routeSelected;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RouteItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_item_flight_route, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new RouteViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        RouteViewHolder routeViewHolder = (RouteViewHolder) holder;
        Route route = this.routes.get(i);
        Intrinsics.checkNotNullParameter(route, "route");
        routeViewHolder.binding.setRoute(route);
        // The placeholder drawable shows in the icon until the logo loads.
        RequestCreator request = Picasso.get().load(route.getAirlineLogoUrl());
        request.placeholder(R.drawable.ic_dual_plane);
        request.into(routeViewHolder.binding.iconView, null);
        // The listener captures this bind's Route, so a recycled view reports the leg it was last
        // bound to.
        routeViewHolder.binding.getRoot().setOnClickListener(v -> onRouteSelected.invoke(route));
        View view = routeViewHolder.binding.subtitleText;
        Intrinsics.checkNotNullExpressionValue(view, "binding.layoverTxt");
        // 0 and 8 are View.VISIBLE and View.GONE: the first leg has no previous leg, so its
        // subtitle is hidden.
        view.setVisibility(i > 0 ? 0 : 8);
        TextView textView = routeViewHolder.binding.subtitleText;
        // getOrNull gives null at position 0, leaving charSequence null so the text is cleared.
        Route route2 = CollectionsKt.getOrNull(this.routes, routeViewHolder.getPosition() - 1);
        CharSequence charSequence = null;
        if (route2 != null) {
            // Layover is this leg's UTC departure minus the previous leg's UTC arrival in
            // milliseconds; arriving 10:00 and leaving 12:30 UTC gives 9,000,000 ms before
            // formatting and lowercasing.
            String p = String.valueOf(DateUtils.formatDuration(route.getUtc_departure().getTime() - route2.getUtc_arrival().getTime(), true)).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(p, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            charSequence = p + " layover in " + route.getCityFrom();
            if (!Intrinsics.areEqual(route2.getFlyTo(), route.getFlyFrom())) {
                Context context = routeViewHolder.itemView.getContext();
                ForegroundColorSpan highlightColor = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.faded_error));
                SpannableString spannableString = new SpannableString(charSequence + " ⋅ Must transfer from " + route2.getFlyTo() + " to " + route.getFlyFrom());
                // Colours from the start of "Must transfer from" to the end of the text; flag 18
                // is SPAN_INCLUSIVE_INCLUSIVE, so text inserted at either edge takes the colour
                // too.
                spannableString.setSpan(highlightColor, StringsKt.indexOf(spannableString, "Must transfer from", 0, false), spannableString.length(), 18);
                charSequence = spannableString;
            }
        }
        textView.setText(charSequence);
    }

    @Override
    public int getItemCount() {
        return this.routes.size();
    }

    public final class RouteViewHolder extends RecyclerView.ViewHolder {
        public final RouteItemBinding binding;
        public static final int DEFAULT_VIEW_TYPE = 0;

        public RouteViewHolder(RouteItemBinding routeItemBinding) {
            super(routeItemBinding.getRoot());
            this.binding = routeItemBinding;
        }
    }
}
