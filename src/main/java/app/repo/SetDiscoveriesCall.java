/*
 * Deferred save of a user's discovery list. When invoked it writes one document in the discoveries
 * subcollection of the current user's document and returns the pending Firestore task.
 */
package app.repo;

import com.google.firebase.firestore.DocumentReference;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.collections.MapsKt;

import com.google.android.gms.tasks.Task;

import uk.co.dalnovan.model.user.discoveries.DiscoveryMini;

public final class SetDiscoveriesCall extends Lambda<Task<Void>> implements Function0<Task<Void>> {
   public final UserRepo repo;
   public final int userId;
   public final List<DiscoveryMini> discoveries;

   public SetDiscoveriesCall(UserRepo repo, int userId, List<DiscoveryMini> discoveries) {
      super(0);
      this.repo = repo;
      this.userId = userId;
      this.discoveries = discoveries;
   }

   @Override
   public final Task<Void> invoke() {
      DocumentReference userDoc = this.repo.userDocument();
      Intrinsics.checkNotNull(userDoc);
      // The document id is userId as text, so userId 42 writes to discoveries/42 under the user
      // document.
      DocumentReference discoveriesMini = userDoc.collection("discoveries").document(String.valueOf(this.userId));
      List<DiscoveryMini> discoveries = this.discoveries;
      // The list is stored as the single field discoveries, and set replaces any fields already in
      // that document.
      Task<Void> task = discoveriesMini.set(MapsKt.mapOf(new Pair<>("discoveries", discoveries)));
      Intrinsics.checkNotNullExpressionValue(task, "userDoc!!.collection(COL…ies\" to discoveriesMini))");
      return task;
   }
}
