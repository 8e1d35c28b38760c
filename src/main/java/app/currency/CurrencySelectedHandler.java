/*
 * Handles a chosen currency for the selection dialog. It posts a fragment result under the
 * ChangeCurrency request key, carrying the currency id and its getSymbolOrId value, and then
 * closes the dialog.
 */
package app.currency;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;


import androidx.fragment.app.FragmentKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import kotlin.Pair;

import kotlin.Unit;

import androidx.core.os.BundleKt;

import uk.co.dalnovan.model.countries.Currency;
import uk.co.dalnovan.ui.profile.currency.SelectCurrencyFragment;

public final class CurrencySelectedHandler extends Lambda implements Function1 {
    public final SelectCurrencyFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Currency it = (Currency) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        DialogFragment dialog = this.fragment;
        Objects.requireNonNull(dialog);
        // The result is set before dismiss, so it goes out while the dialog is still attached to
        // its FragmentManager.
        FragmentKt.setFragmentResult(dialog, "ChangeCurrency", BundleKt.bundleOf(new Pair[]{new Pair<>("ChangeCurrency", it.getId()), new Pair<>("UserCurrencySymbol", it.getSymbolOrId())}));
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public CurrencySelectedHandler(SelectCurrencyFragment selectCurrencyFragment) {
        super(1);
        this.fragment = selectCurrencyFragment;
    }
}
