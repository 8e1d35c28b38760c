package app.fragment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.currency.CurrencyAdapter;

import thingstodo.ThingsToDoViewHolder;

import uk.co.dalnovan.model.countries.Currency;
import uk.co.dalnovan.model.thingstodo.responses.search.ThingsToDoProduct;

/**
 * Shared click handler for many screens. $t picks the action, and f$0 and f$1 hold the two objects
 * that action needs. Their types depend on $t, and any $t outside 0 to 20 runs the default branch.
 */
public final /* synthetic */ class ActionClickListener implements View.OnClickListener {
    public final /* synthetic */ int $t;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    /**
     * Arguments must match the case for i, or the casts in onClick throw ClassCastException on
     * click. Cases 1 and 18 stay here; the others are split into their own classes (see
     * renames.tsv). Any other value does nothing.
     */
    public /* synthetic */ ActionClickListener(Object obj, Object obj2, int i) {
        this.$t = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$t) {
            case 1:
                CurrencyAdapter currencyAdapter = (CurrencyAdapter) this.f$0;
                Currency currency = (Currency) this.f$1;
                Intrinsics.checkNotNullParameter(currencyAdapter, "this$0");
                Intrinsics.checkNotNullParameter(currency, "$currency");
                currencyAdapter.onCurrencyClick.invoke(currency);
                return;
            case 18:
                ThingsToDoViewHolder thingsToDoViewHolder = (ThingsToDoViewHolder) this.f$0;
                ThingsToDoProduct thingsToDoProduct = (ThingsToDoProduct) this.f$1;
                Intrinsics.checkNotNullParameter(thingsToDoViewHolder, "this$0");
                thingsToDoViewHolder.onProductClick.invoke(thingsToDoProduct);
                return;
        }
    }
}
