package app.repo;

import app.util.AppUtils;

import cast.Lambda;

import core.Pair;

import functions.Function0;

import java.util.List;

import resolver.ApplicationResolver;

import tasks.PendingResult;

import uk.co.dalnovan.model.user.paths.PathMini;

/**
 * Builds the task that writes one document per userId to the user's "paths" collection. The
 * document id is userId, not any path's id.
 */
public final class SetPathsCall extends Lambda implements Function0 {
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
   public final Object invoke() {
      com.google.firebase.firestore.a_2 userDoc = this.repo.userDocument();
      // userDocument() must return non-null here.
      AppUtils.checkNotNull(userDoc);
      com.google.firebase.firestore.a_2 pathsMini = userDoc.a("paths").g(String.valueOf(this.userId));
      List<PathMini> paths = this.paths;
      // The whole list is stored under a single "paths" field, in a map that becomes the
      // document's data.
      PendingResult<Void> task = pathsMini.d(ApplicationResolver.toMap(new
              Pair<>("paths", paths)));
      AppUtils.checkNotNullWithLabel(task, "userDoc!!.collection(COL…Of(\"paths\" to pathMinis))");
      return task;
   }
}
