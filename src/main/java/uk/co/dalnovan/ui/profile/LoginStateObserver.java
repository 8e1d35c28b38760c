package uk.co.dalnovan.ui.profile;

import androidx.lifecycle.MediatorLiveData;

import bg.l_2;

import cast.k_2;

import e9.i_2;

public final class LoginStateObserver extends k_2 implements l_2 {
   public final MediatorLiveData<Boolean> loggedIn;

   public LoginStateObserver(MediatorLiveData<Boolean> loggedIn) {
      super(1);
      this.loggedIn = loggedIn;
   }

   public final void invoke(i_2 firebaseUser) {
      // Any non-null user counts as logged in, and a null emission sets false.
      this.loggedIn.setValue(firebaseUser != null);
   }

   @Override
   public final Object invoke(Object user) {
      this.invoke((i_2) user);
      return qf.l_2.a;
   }
}
