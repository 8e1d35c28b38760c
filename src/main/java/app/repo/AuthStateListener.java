package app.repo;

import app.util.AppUtils;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Passes every auth state change to the owner's updateFromAuth.
 */
public final class AuthStateListener implements FirebaseAuth.a_2 {
   public final UserRepo owner;

   @Override
   public final void a(FirebaseAuth auth) {
      UserRepo repo = this.owner;
      AppUtils.checkNotNullParameter(auth, "it");
      repo.updateFromAuth(auth);
   }

   public AuthStateListener(UserRepo owner) {
      this.owner = owner;
   }
}
