package app.repo;

import android.location.Location;

import uk.co.dalnovan.model.countries.Country;

@wf.e(c = "uk.co.dalnovan.repo.PathRepo", f = "PathRepo.kt", l = {39, 41, 42}, m = "addNewLocation")
public final class AddNewLocationContinuation extends wf.c_2 {
    public Country country;
    public Location location;
    public String name;
    public Object pathId;
    public int label;
    public final PathRepo pathRepo;

    public AddNewLocationContinuation(PathRepo pathRepo, uf.d_2<? super AddNewLocationContinuation> continuation) {
        super((uf.d_2) continuation);
        this.pathRepo = pathRepo;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so addNewLocation reads its state from this object
        // rather than its null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.pathRepo.addNewLocation(null, null, this);
    }
}
