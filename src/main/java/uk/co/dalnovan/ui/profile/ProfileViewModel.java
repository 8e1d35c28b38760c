/*
 * Holds the profile screen's state: the cached user profile, discovery lists by type, and a
 * logged-in flag derived from the current user. The constructor does all the wiring: each source
 * LiveData comes from a repository, every path-list change launches a coroutine in the view model
 * scope, and current-user changes feed loggedIn through LoginStateObserver. updateName edits the
 * repository's cached profile and caches it back.
 */
package uk.co.dalnovan.ui.profile;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.repo.LocationRepo;
import app.repo.PathRepo;
import app.repo.UserRepo;

import androidx.lifecycle.ViewModelKt;

import uk.co.dalnovan.model.place.Discovery;
import uk.co.dalnovan.model.place.DiscoveryType;
import uk.co.dalnovan.model.user.Profile;


public final class ProfileViewModel extends ViewModel {
   public final UserRepo userRepo;
   public final LocationRepo discoveryRepo;
   public final SharedPreferences prefs;
   public final MutableLiveData profile;
   public final LiveData<List<Discovery>> cityDiscoveries;
   public final LiveData<List<Discovery>> countryDiscoveries;
   public final LiveData<List<Discovery>> landmarkDiscoveries;
   /**
    * Null until the current-user source first emits; the fragment treats that as not logged out.
    */
   public final MediatorLiveData<Boolean> loggedIn;

   public ProfileViewModel(final LocationRepo locationRepo, UserRepo userRepo, final PathRepo pathRepo, LocationRepo discoveryRepo, SharedPreferences prefs) {
      super();
      this.userRepo = userRepo;
      this.discoveryRepo = discoveryRepo;
      this.prefs = prefs;
      this.profile = userRepo.getProfile();
      this.cityDiscoveries = locationRepo.getDiscoveriesLiveData(DiscoveryType.CITY);
      this.countryDiscoveries = locationRepo.getDiscoveriesLiveData(DiscoveryType.COUNTRY);
      this.landmarkDiscoveries = locationRepo.getDiscoveriesLiveData(DiscoveryType.LANDMARK);
      // Kept only in a local; it stays reachable through the source link and each launched loader.
      final MediatorLiveData pathPoints = new MediatorLiveData<>();
      LiveData allPaths = pathRepo.getAllPaths();

      // Starts loading the path points in the view model scope whenever the paths change.
      final class PathsChangedHandler extends Lambda implements Function1 {
         @Override
         public final Object invoke(Object paths) {
            this.invoke((List) paths);
            return Unit.INSTANCE;
         }

         public void invoke(List paths) {
            // Each emission launches a new coroutine without cancelling earlier ones, so loads for
            // successive path lists may overlap; clearing the view model cancels the scope and any
            // running load.
            BuildersKt.launch(ViewModelKt.getViewModelScope(ProfileViewModel.this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
               (scope, continuation) -> new PathPointsLoader(pathPoints, paths, ProfileViewModel.this).load(continuation));
         }

         PathsChangedHandler() {
            super(1);
         }
      }

      // A MediatorLiveData observes its sources only while it has active observers of its own, so
      // path changes reach the handler only then; the same holds for loggedIn below.
      pathPoints.addSource(allPaths, new ObserverAdapter(new PathsChangedHandler()));
      MediatorLiveData<Boolean> loginState = new MediatorLiveData<>();
      loginState.addSource(userRepo.getCurrentUser(), new ObserverAdapter(new LoginStateObserver(loginState)));
      this.loggedIn = loginState;
   }

   // Renames the current profile; null when there is no profile, false when the name length is out of range.
   public final Boolean updateName(String name) {
      UserRepo repo = this.userRepo;
      // Reads the repository's profile afresh rather than the profile field taken at construction.
      Profile current = repo.getProfile().getValue();
      Boolean result;
      if (current != null) {
         // A null name throws here, but only once a profile exists.
         int length = name.length();
         boolean updated = false;
         // Accepts 1 to 99 characters: an empty name, or one of 100 characters, returns false and
         // leaves the profile unchanged. length() counts UTF-16 units, so a character outside the
         // basic plane counts as two.
         if (1 <= length && length < 100) {
            // The cached profile instance is changed in place before it is passed to
            // cacheProfile.
            current.setName(name);
            repo.cacheProfile(current);
            updated = true;
         }
         result = updated;
      } else {
         // Null lets callers tell "no profile loaded" apart from a rejected name.
         result = null;
      }
      return result;
   }
}
