/*
 * Deferred save of a user's path list. When invoked it writes the list under the single field
 * paths in the document named by userId, inside the paths subcollection of the current user's
 * document, and returns the pending Firestore task.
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

import uk.co.dalnovan.model.user.paths.PathMini;

public final class SetPathsCall extends Lambda<Task<Void>> implements Function0<Task<Void>> {
   public final UserRepo repo;
   public final int userId;
   public final List<PathMini> paths;

   public SetPathsCall(UserRepo repo, int userId, List<PathMini> paths) {
      super(0);
      this.repo = repo;
      this.userId = userId;
      this.paths = paths;
   }

   @Override
   public final Task<Void> invoke() {
      DocumentReference userDoc = this.repo.userDocument();
      // A null user document throws here, before any write.
      Intrinsics.checkNotNull(userDoc);
      DocumentReference pathsMini = userDoc.collection("paths").document(String.valueOf(this.userId));
      List<PathMini> paths = this.paths;
      // set overwrites the document, so fields other than paths do not survive the write.
      Task<Void> task = pathsMini.set(MapsKt.mapOf(new
              Pair<>("paths", paths)));
      Intrinsics.checkNotNullExpressionValue(task, "userDoc!!.collection(COL…Of(\"paths\" to pathMinis))");
      return task;
   }
}
