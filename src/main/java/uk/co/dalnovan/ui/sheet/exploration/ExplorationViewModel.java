/*
 * Holds the exploration sheet's state: the selected path, a selected index, points earned and a
 * list of discoveries that follows the selected path. The constructor connects selectedPath to the
 * discoveries mediator. Each non-null path then launches a coroutine that passes the mediator,
 * this ViewModel and the path to DiscoveryPointsLoaderKt.loadDiscoveryPoints. A MediatorLiveData
 * watches its sources only while it has an active observer, so selecting a path loads nothing
 * until something observes discoveries.
 */
package uk.co.dalnovan.ui.sheet.exploration;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import app.repo.LocationRepo;
import app.repo.PathRepo;
import app.repo.RouteRepo;
import app.repo.UserRepo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;


import uk.co.dalnovan.model.path.Path;
import uk.co.dalnovan.model.place.Discovery;


public final class ExplorationViewModel extends ViewModel {
    public final UserRepo userRepository;
    public final RouteRepo discoveryRepository;
    public final PathRepo pathRepository;
    public final LocationRepo locationRepository;
    /**
     * Writing a path here is what starts a discovery load; a null path is ignored by the handler
     * and leaves the current list as it is.
     */
    public final MutableLiveData<Path> selectedPath = new MutableLiveData<>();
    /**
     * Starts at 0 rather than empty, so observers get an index from the first value.
     */
    public MutableLiveData<Integer> selectedIndex = new MutableLiveData<>(0);
    /**
     * Starts with no value; the loader coroutine receives this mediator and writes the discoveries
     * into it.
     */
    public final MediatorLiveData<List<Discovery>> discoveries;
    public final MutableLiveData<Integer> pointsEarned = new MutableLiveData<>();

    public ExplorationViewModel(PathRepo pathRepo, RouteRepo discoveryRepo, LocationRepo locationRepo, UserRepo userRepo) {
        Intrinsics.checkNotNullParameter(pathRepo, "pathRepo");
        Intrinsics.checkNotNullParameter(locationRepo, "locationRepo");
        Intrinsics.checkNotNullParameter(userRepo, "userRepo");
        this.pathRepository = pathRepo;
        this.discoveryRepository = discoveryRepo;
        this.locationRepository = locationRepo;
        this.userRepository = userRepo;

        // Built in a local first so the handler class below can capture it before the field is
        // assigned at the end of the constructor.
        MediatorLiveData<List<Discovery>> discoveries = new MediatorLiveData<>();

        // Only one instance is created, so its loadJob field carries the running load from one
        // selection to the next.
        final class PathSelectionHandler extends Lambda implements Function1 {
            private kotlinx.coroutines.Job loadJob;

            @Override
            public final Object invoke(Object p1) {
                Path it = (Path) p1;
                if (it != null) {
                    // Each load runs in the ViewModel's scope and ends when the ViewModel is
                    // cleared. An earlier load still running is cancelled first.
                    if (loadJob != null) {
                        loadJob.cancel((java.util.concurrent.CancellationException) null);
                    }
                    // The lambda ignores the scope argument and hands the continuation to the
                    // loader, so the load suspends inside the launched coroutine.
                    loadJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(ExplorationViewModel.this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> DiscoveryPointsLoaderKt.loadDiscoveryPoints(discoveries, ExplorationViewModel.this, it, (kotlin.coroutines.Continuation) continuation));
                }
                return Unit.INSTANCE;
            }

            PathSelectionHandler() {
                super(1);
            }
        }

        PathSelectionHandler selectionHandler = new PathSelectionHandler();

        LiveData source = selectedPath;
        Observer observer = new PathChangeObserver(selectionHandler);
        // addSource would throw if the same source were added again with a different observer,
        // which is why this wiring happens once, here in the constructor.
        discoveries.addSource(source, observer);

        this.discoveries = discoveries;
    }

}
