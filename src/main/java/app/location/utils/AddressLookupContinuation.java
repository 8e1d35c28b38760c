/*
 * Resume object for the suspend function LocationUtilsKt.getAddress, holding a LatLng and a
 * Geocoder in L$0 and L$1, plus the state label and the last result, between suspensions.
 */
package app.location.utils;

import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLng;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "uk.co.dalnovan.util.LocationUtilsKt", f = "LocationUtils.kt", l = {36, 43}, m = "getAddress")
public final class AddressLookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LatLng L$0;
    public Geocoder L$1;
    public int label;
    public Object result;

    public AddressLookupContinuation(kotlin.coroutines.Continuation<? super AddressLookupContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so that the re-entered getAddress call, given null arguments, resumes
        // from this object's saved state.
        this.label |= Integer.MIN_VALUE;
        return LocationUtilsKt.getAddress(null, null, this);
    }
}
