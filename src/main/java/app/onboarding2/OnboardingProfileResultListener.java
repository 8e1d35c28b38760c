/*
 * Handles results delivered to OnboardingProfileFragment, with resultType choosing the kind. Type
 * 0 receives a picked image Uri and passes it to a ProcessPhotosCoroutine in the fragment's
 * lifecycle scope. Any other type receives an ActivityResult from a selection screen; for a
 * country choice it stores the passport country, shows the country's name and sets the user's
 * currency from that country.
 */
package app.onboarding2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import uk.co.dalnovan.model.countries.Country;
import uk.co.dalnovan.model.countries.Currency;
import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.onboarding.personalise.OnboardingProfileFragment;
import uk.co.dalnovan.ui.profile.ProfileSettingsViewModel;
import app.databinding.ProfileBinding;

public final class OnboardingProfileResultListener implements ActivityResultCallback {
    public final int resultType;
    public final OnboardingProfileFragment fragment;

    public OnboardingProfileResultListener(OnboardingProfileFragment fragment, int resultType) {
        this.resultType = resultType;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.resultType) {
            case 0: {
                // No null check happens here, so the Uri reaches ProcessPhotosCoroutine exactly as
                // it arrived.
                Uri uri = (Uri) result;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new ProcessPhotosCoroutine(uri, this.fragment).invoke(continuation));
                break;
            }
            default: {
                ActivityResult activityResult = (ActivityResult) result;
                // A cancelled or failed result, a missing Intent, a selection type other than
                // "countries" or a missing placeId all fall through without changing anything.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        String selectionType = data.getStringExtra("SelectionType");
                        if ("countries".equals(selectionType)) {
                            String placeId = data.getStringExtra("placeId");
                            if (placeId != null) {
                                ((ProfileSettingsViewModel) this.fragment.profileSettingsViewModel$delegate.getValue()).setPassportCountry(placeId);
                                ProfileBinding binding = this.fragment.binding;
                                // The text shown comes from the placeName extra, while placeId
                                // alone drives the stored country and the currency lookup.
                                binding.countryInput.setText(data.getStringExtra("placeName"));
                                Country country = ((MapViewModel) this.fragment.mapViewModel$delegate.getValue()).getCountryRepository().getCountry(placeId);
                                Currency currency;
                                // Fall back to US dollars when the country has no known currency
                                if (country == null || (currency = country.getCurrency()) == null) {
                                    // Example: for a placeId the repository does not know, or for
                                    // a country whose getCurrency is null, setUsersCurrency
                                    // receives this fallback's getId and getSymbolOrId.
                                    currency = new Currency("USD", "United States Dollar", "$");
                                }
                                ((ProfileSettingsViewModel) this.fragment.profileSettingsViewModel$delegate.getValue())
                                        .setUsersCurrency(currency.getId(), currency.getSymbolOrId());
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
