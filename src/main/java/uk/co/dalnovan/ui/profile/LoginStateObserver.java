/*
 * Turns each current-user change into a Boolean on the given mediator: true when a FirebaseUser is
 * present, false when it is null.
 */
package uk.co.dalnovan.ui.profile;

import androidx.lifecycle.MediatorLiveData;

import com.google.firebase.auth.FirebaseUser;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


public final class LoginStateObserver extends Lambda implements Function1 {
   public final MediatorLiveData<Boolean> loggedIn;

   public LoginStateObserver(MediatorLiveData<Boolean> loggedIn) {
      super(1);
      this.loggedIn = loggedIn;
   }

   public final void invoke(FirebaseUser firebaseUser) {
      this.loggedIn.setValue(firebaseUser != null);
   }

   @Override
   public final Object invoke(Object user) {
      this.invoke((FirebaseUser) user);
      return Unit.INSTANCE;
   }
}
