package uk.co.dalnovan.ui.profile;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import bg.l_2;

import cast.k_2;

import java.util.List;

import app.repo.LocationRepo;
import app.repo.PathRepo;
import app.repo.UserRepo;

import t7.e;

import uk.co.dalnovan.model.place.Discovery;
import uk.co.dalnovan.model.place.DiscoveryType;
import uk.co.dalnovan.model.user.Profile;

import viewgroup.d_2;

/**
 * Exposes the user's profile, discoveries split by type, and a login flag taken from the
 * repositories.
 */
public final class ProfileViewModel extends ViewModel {
   public final UserRepo userRepo;
   public final LocationRepo discoveryRepo;
   public final SharedPreferences prefs;
   public final MutableLiveData profile;
   public final LiveData<List<Discovery>> cityDiscoveries;
   public final LiveData<List<Discovery>> countryDiscoveries;
   public final LiveData<List<Discovery>> landmarkDiscoveries;
   public final MediatorLiveData<Boolean> loggedIn;

   public ProfileViewModel(final LocationRepo locationRepo, UserRepo userRepo, final PathRepo pathRepo, LocationRepo discoveryRepo, SharedPreferences prefs) {
      super();
      this.userRepo = userRepo;
      this.discoveryRepo = discoveryRepo;
      this.prefs = prefs;
      this.profile = userRepo.profile;
      this.cityDiscoveries = locationRepo.getDiscoveriesLiveData(DiscoveryType.CITY);
      this.countryDiscoveries = locationRepo.getDiscoveriesLiveData(DiscoveryType.COUNTRY);
      this.landmarkDiscoveries = locationRepo.getDiscoveriesLiveData(DiscoveryType.LANDMARK);
      // Every change to allPaths starts another loader coroutine that writes into this mediator.
      final MediatorLiveData pathPoints = new MediatorLiveData<>();
      LiveData allPaths = pathRepo.allPaths;

      // Starts loading the path points in the view model scope whenever the paths change.
      final class PathsChangedHandler extends k_2 implements l_2 {
         @Override
         public final Object invoke(Object paths) {
            this.invoke((List) paths);
            return qf.l_2.a;
         }

         public void invoke(List paths) {
            d_2.E(e.P(ProfileViewModel.this), null, 0, new PathPointsLoader(pathPoints, paths, ProfileViewModel.this, null), 3);
         }

         PathsChangedHandler() {
            super(1);
         }
      }

      pathPoints.addSource(allPaths, new ObserverAdapter(new PathsChangedHandler()));
      MediatorLiveData<Boolean> loginState = new MediatorLiveData<>();
      // loggedIn stays null until currentUser first emits, then holds true or false.
      loginState.addSource(userRepo.currentUser, new ObserverAdapter(new LoginStateObserver(loginState)));
      this.loggedIn = loginState;
   }

   // Renames the current profile; null when there is no profile, false when the name length is out of range.
   public final Boolean updateName(String name) {
      UserRepo repo = this.userRepo;
      Profile current = repo.profile.getValue();
      Boolean result;
      if (current != null) {
         // Length counts UTF-16 units. A null name throws here, but only when a profile exists.
         int length = name.length();
         boolean updated = false;
         // Accepts 1 to 99 units. An empty name or a 100-unit name returns false and leaves the
         // profile unchanged.
         if (1 <= length && length < 100) {
            // The cached profile instance is changed in place before it is passed to
            // updateProfile.
            current.setName(name);
            repo.updateProfile(current);
            updated = true;
         }
         result = updated;
      } else {
         // With no profile, null is returned and the name is never read.
         result = null;
      }
      return result;
   }
}
