/*
 * Refreshes the fragment's additional info when a ViewState arrives, but only once the map view
 * model already holds a location address. The state value itself is only checked for null.
 */
package app.exploring;

import app.ui.state.ViewState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import uk.co.dalnovan.model.map.LocationAddress;
import uk.co.dalnovan.ui.sheet.exploring.ExploringFragment;

public final class LocationHandler extends Lambda implements Function1 {
    public final ExploringFragment fragment;

    public LocationHandler(ExploringFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewState loading = (ViewState) obj;
        ExploringFragment fragment = this.fragment;
        // Reads whatever address LiveData holds at this moment, without waiting for one. If none
        // is set yet, nothing is refreshed.
        LocationAddress address = fragment.getMapViewModel().locationAddress.getValue();
        if (address != null && loading != null) {
            fragment.updateAdditionalInfo();
        }
        return Unit.INSTANCE;
    }
}
