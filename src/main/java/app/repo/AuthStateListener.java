/*
 * Passes every Firebase sign-in state change to the owning UserRepo's updateFromAuth, after
 * checking that the FirebaseAuth it receives is not null.
 */
package app.repo;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.auth.FirebaseAuth;

public final class AuthStateListener implements FirebaseAuth.AuthStateListener {
   public final UserRepo owner;

   @Override
   public final void onAuthStateChanged(FirebaseAuth auth) {
      UserRepo repo = this.owner;
      Intrinsics.checkNotNullParameter(auth, "it");
      repo.updateFromAuth(auth);
   }

   public AuthStateListener(UserRepo owner) {
      this.owner = owner;
   }
}
