/*
 * Shows a list of currencies in a RecyclerView. Each row is inflated from list_item_currency,
 * wrapped in a ProtoContext binding held by CurrencyViewHolder, and filled from the currencies
 * list when it is bound. Tapping a row passes that row's Currency to the callback given to the
 * constructor.
 */
package app.currency;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.Unit;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.countries.Currency;


import androidx.viewbinding.ViewBindings;

import bindings.ProtoContext;

public final class CurrencyAdapter extends RecyclerView.Adapter {
    public final Function1<Currency, Unit> onCurrencyClick;
    /**
     * Starts as the shared empty list, so getItemCount returns 0 before any data is assigned.
     * Nothing in this class notifies the RecyclerView when this field is reassigned.
     */
    public List<Currency> currencies = EmptyList.INSTANCE;

    public CurrencyAdapter(Function1 onCurrencyClick) {
        this.onCurrencyClick = onCurrencyClick;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.currencies.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CurrencyViewHolder holder = (CurrencyViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Currency currency = this.currencies.get(i);
        Intrinsics.checkNotNullParameter(currency, "currency");
        // The title is the id followed by the name in brackets: id EUR and name Euro give "EUR
        // (Euro)".
        holder.binding.titleTxt.setText(currency.getId() + " (" + currency.getName() + ")");
        holder.binding.currencySymbolTxt.setText(currency.getSymbolOrId());
        // The lambda captures the Currency bound at this moment. A later rebind replaces the
        // listener with one for the new item.
        holder.binding.getRoot().setOnClickListener(v -> onCurrencyClick.invoke(currency));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_currency, parent, false);
        // i2 is set to each id just before that view is looked up, so if a lookup returns null the
        // exception below names the view that was missing.
        int i2 = R.id.currency_symbol_txt;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.currency_symbol_txt);
        if (textView != null) {
            i2 = R.id.img_holder;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.img_holder);
            if (frameLayout != null) {
                i2 = R.id.title_txt;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_txt);
                if (textView2 != null) {
                    // All three children were found. The root is cast to ConstraintLayout, so the
                    // layout's root view must be one.
                    ProtoContext protoContext = new ProtoContext((ConstraintLayout) inflate, textView, frameLayout, textView2, 19);
                    return new CurrencyViewHolder(protoContext);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    public final class CurrencyViewHolder extends RecyclerView.ViewHolder {
        public static final int $stable = 0;
        public final ProtoContext binding;

        public CurrencyViewHolder(ProtoContext protoContext) {
            super(protoContext.getRoot());
            this.binding = protoContext;
        }
    }
}
