/*
 * Shows one selected path: its media items go to a horizontally snapping image list, and its
 * events, merged with discoveries, go to a timeline list. onCreateView inflates the binding, then
 * onViewCreated wires the click listeners, the adapters and three LiveData observers. A path
 * arriving on the map view model's pathToShow is drawn as a marker and posted to the exploration
 * view model's selectedPath. The selectedPath observer refreshes the image list, and the
 * discoveries observer reads selectedPath's current value to build the timeline. Both view models
 * are resolved lazily from the host activity's store, so they need the fragment attached.
 */
package uk.co.dalnovan.ui.sheet.dashboard;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import explorer.ui.timeline.TimelineAdapter;

import app.dashboard.ui.DateDescendingComparator;
import app.dashboard.ui.ExplorationClickListener;
import app.dashboard.ui.ExplorationFragmentBase;
import app.dashboard.ui.ImageUrlHandler;

import app.databinding.ExplorationSheetBinding;

import app.dispatch.ExplorationPhotosCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import lists.ImageListAdapter;

import uk.co.dalnovan.model.map.MapMarker;
import uk.co.dalnovan.model.path.Path;
import uk.co.dalnovan.ui.map.MapViewModel;
import uk.co.dalnovan.ui.sheet.exploration.ExplorationViewModel;


public final class ExplorationFragment extends ExplorationFragmentBase {

    /**
     * Set in onCreateView. onViewCreated and every observer dereference it, so they depend on
     * onCreateView having run first.
     */
    public ExplorationSheetBinding binding;
    /**
     * Created in onViewCreated before the observers are registered. The selectedPath observer
     * overwrites its urls field directly.
     */
    public ImageListAdapter photosAdapter;

    /**
     * Resolved on the first getMapViewModel call. All three producers call requireActivity, so
     * this instance lives in the activity's store and is shared with anything else scoped to that
     * activity.
     */
    public final ViewModelLazy mapViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(MapViewModel.class),
            new ActivityViewModelStoreProducer(this),
            new ActivityCreationExtrasProducer(this),
            new ActivityViewModelFactoryProducer(this)
    );
    /**
     * These producers also call requireActivity, so this view model comes from the activity's
     * store and factory, not the fragment's own. It therefore survives recreation of this fragment
     * while the activity lives.
     */
    public final ViewModelLazy explorationViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(ExplorationViewModel.class),
            new FragmentViewModelStoreProducer(this),
            new FragmentCreationExtrasProducer(this),
            new FragmentViewModelFactoryProducer(this)
    );
    public static final int initialIndex = 0;


    /**
     * Activity result launcher registered with this fragment; results are handled by the callback.
     */
    public final ActivityResultLauncher<PickVisualMediaRequest> photoPickerLauncher =
            registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(), new ExplorationPhotosCallback(this));


    /**
     * Starts empty and is filled only by submitList in the discoveries observer. Its last argument
     * is NoOpConsumer, so any timeline item passed back to that function is ignored.
     */
    public TimelineAdapter eventsAdapter = new TimelineAdapter(
            EmptyList.INSTANCE,
            false,
            true,
            NoOpConsumer.INSTANCE
    );


    /**
     * Inflates without attaching to the container because the fragment manager adds the returned
     * root itself. setViewModel resolves the exploration view model here, so requireActivity must
     * already succeed.
     */
    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = ExplorationSheetBinding.inflate(inflater, container, false);
        binding.setViewModel(this.getExplorationViewModel());
        // Using the view lifecycle owner stops bound LiveData from updating the layout once the
        // view is destroyed, even if the fragment instance is kept.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        View root = binding.getRoot();
        return root;
    }

    @Override
    public final void onViewCreated(
            View view,
            Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);
        // One listener class serves all four views, and each instance differs only by the integer
        // passed with it.
        binding.holderLayout.setOnClickListener(new ExplorationClickListener(this, 0));
        binding.expandButton.setOnClickListener(new ExplorationClickListener(this, 1));
        binding.deleteButton.setOnClickListener(new ExplorationClickListener(this, 2));
        binding.titleText.setOnClickListener(new ExplorationClickListener(this, 3));

        List initialUrls = EmptyList.INSTANCE;

        photosAdapter = new ImageListAdapter(
                initialUrls,
                new ImageUrlHandler(this)
        );

        // The timeline adapter goes into photosRecycler and the image adapter into
        // timelineRecycler. Only timelineRecycler gets the horizontal layout manager here and the
        // snap helper later.
        binding.photosRecycler.setAdapter(eventsAdapter);
        binding.timelineRecycler.setAdapter(photosAdapter);
        binding.timelineRecycler.setLayoutManager(new LinearLayoutManager(
                getContext(), LinearLayoutManager.HORIZONTAL, false
        ));
        // Tells RecyclerView that adapter changes do not alter the list's own size, which lets it
        // skip a full relayout.
        binding.timelineRecycler.setHasFixedSize(true);


        // Null paths are ignored. For a non-null path, the marker wraps path.getPoints() in a
        // one-element list, that is, a list holding a single list of points.
        getMapViewModel().pathToShow.observe(
                getViewLifecycleOwner(),
                new ObserverAdapter(new Function1() {
                    public final Object invoke(Object p0) {
                        Path path = (Path) p0;
                        if (path != null) {
                            ExplorationFragment this_ = ExplorationFragment.this;
                            List<com.google.android.gms.maps.model.LatLng> points = path.getPoints();;
                            this_.getMapViewModel().setMarker(new MapMarker(
                                    CollectionsKt.listOf(points),
                                    false,
                                    13f,
                                    true,
                                    true,
                                    false,
                                    null,
                                    null,
                                    null,
                                    false,
                                    true,
                                    true,
                                    null
                            ));
                            // postValue queues the update for the main thread instead of setting
                            // it now, so the selectedPath observer runs on a later pass, after the
                            // marker has been set.
                            this_.getExplorationViewModel().selectedPath.postValue(path);
                        }

                        return Unit.INSTANCE;
                    }
                })
        );

        // Null values are skipped. Each non-null path resets the binding's expanded variable to
        // false and swaps in the path's media items.
        getExplorationViewModel().selectedPath.observe(
                getViewLifecycleOwner(),
                new ObserverAdapter(new Function1() {
                    public final Object invoke(Object p0) {
                        Path path = (Path) p0;
                        if (path != null) {
                            ExplorationFragment this_ = ExplorationFragment.this;
                            List photos = path.getMediaItems();
                            Log.d("kesD", "showPath: " + photos);
                            this_.binding.setExpanded(false);
                            // The list is replaced in place rather than diffed, so
                            // notifyDataSetChanged is needed to rebind every row.
                            this_.photosAdapter.urls = photos;
                            this_.photosAdapter.notifyDataSetChanged();
                            // Attach a snap helper and the page indicator only once
                            if (this_.binding.timelineRecycler.getOnFlingListener() == null) {
                                // PagerSnapHelper.attachToRecyclerView throws
                                // IllegalStateException if an OnFlingListener is already set. The
                                // null check therefore limits this to the first non-null path, and
                                // later paths reuse the same helper and indicator.
                                SnapHelper snapHelper = new PagerSnapHelper();
                                snapHelper.attachToRecyclerView(this_.binding.timelineRecycler);
                                this_.binding.pageIndicator.attachToRecyclerView(this_.binding.timelineRecycler, snapHelper);
                            }
                        }

                        return Unit.INSTANCE;
                    }
                })
        );

        getExplorationViewModel().discoveries.observe(
                getViewLifecycleOwner(),
                new ObserverAdapter(new Function1() {
                    public final Object invoke(Object p0) {
                        List discoveries = (List) p0;
                        if (discoveries != null) {
                            ExplorationFragment this_ = ExplorationFragment.this;
                            // Uses selectedPath's value at the moment discoveries change. A later
                            // change to selectedPath does not rebuild the timeline by itself.
                            Path selectedPath = this_.getExplorationViewModel().selectedPath.getValue();;
                            List baseEvents;
                            if (selectedPath != null) {
                                baseEvents = selectedPath.getPathEvents();
                                if (baseEvents == null) {
                                    baseEvents = EmptyList.INSTANCE;
                                }
                            } else {
                                baseEvents = EmptyList.INSTANCE;
                            }

                            TimelineAdapter adapter = this_.eventsAdapter;
                            ArrayList merged = new ArrayList();
                            merged.addAll(baseEvents);
                            merged.addAll(discoveries);
                            // Example: a path with 2 events and 3 discoveries submits 5 items
                            // ordered by DateDescendingComparator. Duplicates are kept, and with
                            // no selected path or null events only the discoveries appear.
                            adapter.submitList(CollectionsKt.sortedWith(merged, new DateDescendingComparator<>()));
                        }

                        return Unit.INSTANCE;
                    }
                })
        );

    }

    /**
     * The first call creates or fetches the view model through the lazy, and later calls return
     * the same instance. Calling it before the fragment is attached fails in requireActivity.
     */
    public final MapViewModel getMapViewModel() {
        return (MapViewModel)(this.mapViewModel.getValue());
    }

    public final ExplorationViewModel getExplorationViewModel() {
        return (ExplorationViewModel)(this.explorationViewModel.getValue());
    }
}
