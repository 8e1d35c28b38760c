/*
 * Receives the fragment result from currency selection and stores the chosen currency. The Kotlin
 * Function2 entry point casts its arguments and forwards them to the typed invoke. The typed
 * invoke reads the "ChangeCurrency" and "UserCurrencySymbol" extras. Only when both are present
 * does it update the view model and then refresh the currency preference.
 */
package app.profile;

import android.os.Bundle;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import uk.co.dalnovan.ui.profile.ProfileSettingsFragment;
import uk.co.dalnovan.ui.profile.ProfileSettingsViewModel;

public final class CurrencyResultCallback extends Lambda implements Function2 {
    public final ProfileSettingsFragment fragment;

    public CurrencyResultCallback(ProfileSettingsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object requestKey, Object bundle) {
        // Throws ClassCastException if the arguments are not a String and a Bundle.
        invoke((String) requestKey, (Bundle) bundle);
        return Unit.INSTANCE;
    }

    public final void invoke(String requestKey, Bundle bundle) {
        ProfileSettingsFragment fragment = this.fragment;
        String currency = bundle.getString("ChangeCurrency");
        // If either extra is missing, nothing is saved and the preference is left unchanged.
        if (currency != null) {
            String currencySymbol = bundle.getString("UserCurrencySymbol");
            if (currencySymbol != null) {
                ProfileSettingsViewModel model = fragment.getProfileSettingsViewModel();
                model.setUsersCurrency(currency, currencySymbol);
                // Runs after the view model update, so the preference shows the currency just
                // stored.
                fragment.updateCurrencyPreference();
            }
        }
    }
}
