package app.repo;

import com.google.firebase.firestore.FirebaseFirestore;

import app.trip.share.SharedTrip;

public final class SaveSharedTripAction extends cg.k_2 implements bg.a_2 {
    public final SharedTrip sharedTrip;

    public SaveSharedTripAction(SharedTrip sharedTrip) {
        super(0);
        this.sharedTrip = sharedTrip;
    }

    @Override
    public final Object invoke() {
        // tripId is the key under "shared", so saving the same trip again targets the same entry.
        s6.l_2<Void> task = FirebaseFirestore.b().a("shared").g(this.sharedTrip.tripId).d(this.sharedTrip);
        return task;
    }
}
