package app.repo;

import app.util.AppUtils;

import cast.Lambda;

import core.Pair;

import functions.Function0;

import java.util.List;

import resolver.ApplicationResolver;

import tasks.PendingResult;

import uk.co.dalnovan.model.user.discoveries.DiscoveryMini;

/**
 * Builds the task that writes one document per userId to the user's "discoveries" collection. The
 * document id is userId, not any discovery's id.
 */
public final class SetDiscoveriesCall extends Lambda implements Function0 {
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
   public final Object invoke() {
      com.google.firebase.firestore.a_2 userDoc = this.repo.userDocument();
      // userDocument() must return non-null here.
      AppUtils.checkNotNull(userDoc);
      com.google.firebase.firestore.a_2 discoveriesMini = userDoc.a("discoveries").g(String.valueOf(this.userId));
      List<DiscoveryMini> discoveries = this.discoveries;
      // The whole list is stored under a single "discoveries" field, in a map that becomes the
      // document's data.
      PendingResult<Void> task = discoveriesMini.d(ApplicationResolver.toMap(new Pair<>("discoveries", discoveries)));
      AppUtils.checkNotNullWithLabel(task, "userDoc!!.collection(COL…ies\" to discoveriesMini))");
      return task;
   }
}
