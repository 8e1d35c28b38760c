/*
 * Reads a currency code and symbol from a fragment result bundle and passes both to the profile
 * settings view model.
 */
package app.dashboard.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import android.os.Bundle;

import uk.co.dalnovan.ui.sheet.dashboard.GettingStartedFragment;

// Fragment result listener applying a currency picked elsewhere.
public final class CurrencyChangeListener extends Lambda implements Function2 {
    public final GettingStartedFragment fragment;

    public CurrencyChangeListener(GettingStartedFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        Bundle bundle = (Bundle) obj2;
        // The request key is checked for null but otherwise ignored, so every key this listener is
        // registered for is handled alike.
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        String string = bundle.getString("ChangeCurrency");
        // The currency is set only when both "ChangeCurrency" and "UserCurrencySymbol" are
        // present; if either is missing the result is dropped silently.
        if (string != null) {
            String string2 = bundle.getString("UserCurrencySymbol");
            if (string2 != null) {
                GettingStartedFragment fragment = this.fragment;
                // Arguments go in the order currency value, then symbol.
                fragment.getProfileSettingsViewModel().setUsersCurrency(string, string2);
            }
        }
        return Unit.INSTANCE;
    }
}
