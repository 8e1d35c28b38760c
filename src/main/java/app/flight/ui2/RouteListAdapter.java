package app.flight.ui2;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ClickDispatcher;
import app.databinding.RouteItemBinding;
import app.util.AppUtils;
import app.utils.AppHelpers;

import collections.CollectionsKt;

import compat.ResourceUtils;

import core.Unit;

import functions.Function1;

import imaging.ImageLoaderProvider;
import imaging.ImageRequestBuilder;

import java.util.List;
import java.util.Locale;

import text.StringUtils;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.flight.shared.Route;

/**
 * Shows routes as consecutive legs. Every row after the first gets a layover line computed from
 * the previous route.
 */
public final class RouteListAdapter extends RecyclerView.Adapter {
    public List<Route> routes;
    public final Function1<Route, Unit> onRouteSelected;

    public RouteListAdapter(List<Route> routes, Function1<? super Route, Unit> routeSelected) {
        AppUtils.checkNotNullParameter(routes, "routes");
        AppUtils.checkNotNullParameter(routeSelected, "routeSelected");
        this.routes = routes;
        this.onRouteSelected = (Function1<Route, Unit>) routeSelected;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppUtils.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int defaultId = RouteItemBinding.DEFAULT_ID;
        DataBinderMapperImpl dataBinderMapper = DataBindingUtil.a;
        // Not attached to parent, because RecyclerView adds the row itself.
        RouteItemBinding binding = (RouteItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_flight_route, parent, false, null);
        AppUtils.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new RouteViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        AppUtils.checkNotNullParameter(holder, "holder");
        RouteViewHolder routeViewHolder = (RouteViewHolder) holder;
        Route route = (Route) this.routes.get(i);
        AppUtils.checkNotNullParameter(route, "route");
        routeViewHolder.binding.setRoute(route);
        ImageRequestBuilder request = ImageLoaderProvider.get().load(route.getAirlineLogoUrl());
        request.placeholder(R.drawable.ic_dual_plane);
        request.into(routeViewHolder.binding.iconView, null);
        routeViewHolder.binding.e.setOnClickListener(new ClickDispatcher(this, route, 9));
        View view = routeViewHolder.binding.subtitleText;
        AppUtils.checkNotNullExpressionValue(view, "binding.layoverTxt");
        // 0 is View.VISIBLE and 8 is View.GONE. The first row has no previous leg, so it has no
        // layover line.
        view.setVisibility(i > 0 ? 0 : 8);
        TextView textView = routeViewHolder.binding.subtitleText;
        // getOrNull yields null at position 0, which leaves the text null.
        Route route2 = (Route) CollectionsKt.getOrNull(this.routes, routeViewHolder.getPosition() - 1);
        CharSequence charSequence = null;
        if (route2 != null) {
            // Gap between the previous arrival and this departure. For example, arrival at 10:00
            // and departure at 12:30 give a 2.5-hour gap, lowercased to fit the sentence.
            String p = String.valueOf(AppHelpers.formatDuration(route.getUtc_departure().getTime() - route2.getUtc_arrival().getTime(), true)).toLowerCase(Locale.ROOT);
            AppUtils.checkNotNullExpressionValue(p, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            charSequence = p + " layover in " + route.getCityFrom();
            // Differing arrival and departure airports mean a change of airport, and that part of
            // the text is highlighted.
            if (!AppUtils.equalsNullSafe(route2.getFlyTo(), route.getFlyFrom())) {
                Context context = routeViewHolder.itemView.getContext();
                Object resourceUtils = ResourceUtils.INSTANCE;
                ForegroundColorSpan highlightColor = new ForegroundColorSpan(ResourceUtils.ColorCompat.getColor(context, R.color.faded_error));
                SpannableString spannableString = new SpannableString(charSequence + " ⋅ Must transfer from " + route2.getFlyTo() + " to " + route.getFlyFrom());
                // The span runs from "Must transfer from" to the end of the text; 18 is
                // SPAN_INCLUSIVE_INCLUSIVE.
                spannableString.setSpan(highlightColor, StringUtils.indexOf(spannableString, "Must transfer from", 0, false, 6), spannableString.length(), 18);
                charSequence = spannableString;
            }
        }
        // Setting null clears text left over on a recycled holder.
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
            super(routeItemBinding.e);
            this.binding = routeItemBinding;
        }
    }
}
