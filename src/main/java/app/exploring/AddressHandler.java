/*
 * Turns a resolved LocationAddress into the exploring sheet's title. It pulls the city name from
 * the address, formats it into the exploring_place string resource, and sets the result as the map
 * view model's title. It then asks the fragment to refresh its additional info. As a one-argument
 * Kotlin function object, it fits wherever a Function1 callback is expected.
 */
package app.exploring;

import android.location.Address;

import app.location.utils.LocationUtilsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.map.LocationAddress;
import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.sheet.exploring.ExploringFragment;

public final class AddressHandler extends Lambda implements Function1 {
    public final ExploringFragment fragment;

    public AddressHandler(ExploringFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        LocationAddress address = (LocationAddress) obj;
        ExploringFragment fragment = this.fragment;

        Intrinsics.checkNotNullExpressionValue(address, "it");
        MapViewModel viewModel = fragment.getMapViewModel();

        String[] objArr = new String[1];
        Address an = address.getAddress();
        // A null Address and a null city both end up as "", so the title is still formatted, with
        // an empty placeholder instead of a null.
        String cityName = an != null ? LocationUtilsKt.getCityName(an) : null;
        if (cityName == null) {
            cityName = "";
        }

        objArr[0] = cityName;
        String title = fragment.getString(R.string.exploring_place, objArr);
        viewModel.setTitle(title);
        // Runs on every call after the title is set, including when the city is empty.
        fragment.updateAdditionalInfo();
        return Unit.INSTANCE;
    }
}
