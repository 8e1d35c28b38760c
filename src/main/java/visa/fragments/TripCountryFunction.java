/*
 * Wraps TripViewModel.getCountry as a one-argument Kotlin function bound to a given view model,
 * turning a String into a Country.
 */
package visa.fragments;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import java.util.Objects;

import uk.co.dalnovan.ui.plans.trip.TripViewModel;

public final class TripCountryFunction extends FunctionReferenceImpl implements Function1 {
    public TripCountryFunction(Object obj) {
        // Passes arity 1, the bound receiver, and getCountry's name and JVM signature.
        super(1, obj, TripViewModel.class, "getCountry", "getCountry(Ljava/lang/String;)Luk/co/dalnovan/model/countries/Country;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        String p0 = (String) obj;
        TripViewModel tripViewModel = (TripViewModel) this.receiver;
        // Throws NullPointerException when the bound receiver is null, before getCountry is
        // reached.
        Objects.requireNonNull(tripViewModel);
        return tripViewModel.getCountry(p0);
    }
}
