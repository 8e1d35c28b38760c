/*
 * Holds the suspended state of PathRepo.addNewLocation: the country, location, name and pathId
 * fields plus label carry its values across its suspension points, and invokeSuspend re-enters
 * that method with this object.
 */
package app.repo;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import android.location.Location;

import uk.co.dalnovan.model.countries.Country;

@DebugMetadata(c = "uk.co.dalnovan.repo.PathRepo", f = "PathRepo.kt", l = {39, 41, 42}, m = "addNewLocation")
public final class AddNewLocationContinuation extends ContinuationImpl {
    public Country country;
    public Location location;
    public String name;
    public Object pathId;
    public int label;
    public final PathRepo pathRepo;

    public AddNewLocationContinuation(PathRepo pathRepo, Continuation<? super AddNewLocationContinuation> continuation) {
        super((Continuation) continuation);
        this.pathRepo = pathRepo;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as a resumption, as Kotlin's coroutine
        // state machines expect, before control goes back into addNewLocation.
        this.label |= Integer.MIN_VALUE;
        return this.pathRepo.addNewLocation(null, null, this);
    }
}
