/*
 * Holds the exploring sheet's state as LiveData: the current path from the path repository, a list
 * of discoveries, a distance label, a count and a last-updated time. The discoveries list is a
 * mediator fed by the current path. Each path it receives launches a coroutine in the view model's
 * scope that calls discoverPoints with that path, the mediator itself and this view model, so the
 * loading code can write its results back.
 */
package uk.co.dalnovan.ui.sheet.exploring;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.Date;
import java.util.List;

import app.repo.LocationRepo;
import app.repo.PathRepo;
import app.repo.RouteRepo;
import app.repo.UserRepo;

import uk.co.dalnovan.model.path.Path;
import uk.co.dalnovan.model.place.Discovery;

public final class ExploringViewModel extends ViewModel {
    public final LiveData<Path> currentPath;
    public final MediatorLiveData<List<Discovery>> discoveries;
    public MutableLiveData<String> distanceLabel;
    public final LocationRepo locationRepo;
    public final PathRepo pathRepo;
    public final UserRepo userRepo;
    public final MutableLiveData<Date> lastUpdated;
    public MutableLiveData<Integer> count;

    public ExploringViewModel(final LocationRepo locationRepo,
                              final PathRepo pathRepo,
                              final RouteRepo routeRepo,
                              final UserRepo userRepo,
                              SharedPreferences prefs) {
        Intrinsics.checkNotNullParameter(locationRepo, "locationRepo");
        Intrinsics.checkNotNullParameter(pathRepo, "pathRepo");
        Intrinsics.checkNotNullParameter(userRepo, "userRepo");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.locationRepo = locationRepo;
        this.pathRepo = pathRepo;
        this.userRepo = userRepo;
        currentPath = pathRepo.getCurrentPath();
        // The label starts at "0.00" and the count at 0. lastUpdated starts with no value, so its
        // observers see nothing until it is set.
        distanceLabel = new MutableLiveData<>("0.00");
        count = new MutableLiveData<>(0);
        lastUpdated = new MutableLiveData<>();
        MediatorLiveData<List<Discovery>> discoveryLiveData = new MediatorLiveData<>();
        // Reloads the discoveries in the view model scope whenever the current path changes
        Function1 function = value -> {
            Path path = (Path) value;
            // Each emission launches its own coroutine without cancelling one that is already
            // running; viewModelScope cancels all of them when the view model is cleared.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(ExploringViewModel.this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> DiscoveryPointsCoroutineKt.discoverPoints(path, discoveryLiveData, ExploringViewModel.this, (kotlin.coroutines.Continuation) continuation));
            return kotlin.Unit.INSTANCE;
        };
        ExploringChangeObserver<Path> observer = new ExploringChangeObserver<>(function);
        // A mediator observes its sources only while it has an active observer itself, so no
        // discoveries load until something observes discoveries; the current path is then
        // delivered at once if it has a value.
        discoveryLiveData.addSource(currentPath, observer);
        discoveries = discoveryLiveData;
    }
}
