/*
 * Coroutine body that opens the right sheet for a country picked on the map. It reads the current
 * map mode from the map view model: MapAction.MivaTec opens travel advice and MapAction.Visas
 * opens visa information, both keyed by CountryCode. Any other mode, including no value, opens the
 * country as a discovery. Haptic feedback follows if the view still exists. The body has no
 * suspension points, so it runs straight through once started.
 */
package app.map.tasks;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.Unit;
import ui.MapAction;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.countries.Country;
import uk.co.dalnovan.model.place.DiscoveryType;
import uk.co.dalnovan.ui.map.MapsFragment;

@DebugMetadata(c = "uk.co.dalnovan.ui.map.MapsFragment$showCountryOnMap$1", f = "MapsFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowCountryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public ShowCountryContinuation(MapsFragment fragment, Country country, Continuation<? super ShowCountryContinuation> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.country = country;
    }

    public final MapsFragment fragment;
    public final Country country;

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed start result is rethrown here, before any navigation.
        kotlin.ResultKt.throwOnFailure(result);
        MapsFragment mapsFragment = fragment;
        MapAction mapMode = mapsFragment.getMapViewModel().mapMode.getValue();
        if (mapMode instanceof MapAction.MivaTec) {
            mapsFragment.navigateSheet(R.id.nav_travel_advice_fragment, androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair("CountryCode", country.getId())}), false, false, null);
        } else if (mapMode instanceof MapAction.Visas) {
            mapsFragment.navigateSheet(R.id.nav_visa_info_fragment, androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair("CountryCode", country.getId())}), false, false, null);
        } else {
            // The default path uses different keys, discoveryCountryId and DiscoveryType set to
            // COUNTRY, rather than CountryCode.
            mapsFragment.navigateSheet(R.id.action_show_discovery, androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair("discoveryCountryId", country.getId()), new Pair("DiscoveryType", DiscoveryType.COUNTRY)}), false, false, null);
        }

        View view = mapsFragment.getView();
        if (view != null) {
            view.performHapticFeedback(1);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a fresh instance bound to the same fragment and country.
        return (Continuation) (new ShowCountryContinuation(fragment, country, (Continuation) completion));
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        // Invoking builds a new instance for the given scope and runs it at once with Unit; the
        // first argument must be a CoroutineScope, or the cast fails.
        return ((ShowCountryContinuation) (Object) this.create((CoroutineScope) value, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
