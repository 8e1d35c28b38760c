/*
 * Zero-argument function that writes a shared trip to Firestore and returns the pending write
 * task.
 */
package app.repo;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.google.android.gms.tasks.Task;

import com.google.firebase.firestore.FirebaseFirestore;

import app.trip.share.SharedTrip;

public final class SaveSharedTripAction extends Lambda<Task<Void>> implements Function0<Task<Void>> {
    public final SharedTrip sharedTrip;

    public SaveSharedTripAction(SharedTrip sharedTrip) {
        super(0);
        this.sharedTrip = sharedTrip;
    }

    @Override
    public final Task<Void> invoke() {
        // The document id is the trip's tripId inside the shared collection, so saving the same
        // trip again overwrites the earlier document instead of adding one.
        Task<Void> task = FirebaseFirestore.getInstance().collection("shared").document(this.sharedTrip.tripId).set(this.sharedTrip);
        return task;
    }
}
