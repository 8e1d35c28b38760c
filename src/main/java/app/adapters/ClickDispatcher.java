package app.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.activity.ActivityTypeAdapter;
import app.databinding.TodoBinding;
import app.flight.ui2.RouteListAdapter;
import app.location.utils.NavigationUtilsKt;
import app.map.tasks.MapMode;
import app.map.tasks.SearchQueryHandler;
import app.mapmarkers.MarkerLayer;
import app.outlets.OutletAdapter;
import app.planlist.PlanListAdapter;
import app.plans.edit.PlanDialogs;
import app.repo.LocationRepo;
import app.velrinex.AttachmentAdapter;
import app.velrinex.VelriNexFragment;
import app.velrinex.TodoAdapter;
import app.velrinex.UpdateTodoContinuation;
import app.trip.share.TripShareStartCoroutine;
import app.trip2.StopCityLoader;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonElement;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import lists.ImageListAdapter;
import lists.InfoImageListAdapter;
import lists.InfoListAdapter;
import lists.MiniInfoListAdapter;
import lists.TravelStyleItem;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import tour.search.fragments.TourListAdapter;

import ui.MapAction;
import ui.MapActionAdapter;

import ui.flight.FlightAdapter;

import uk.co.dalnovan.R;
import uk.co.dalnovan.model.activity.ActivityType;
import uk.co.dalnovan.model.flight.shared.Flight;
import uk.co.dalnovan.model.flight.shared.Route;
import uk.co.dalnovan.model.openroute.route.WayPoint;
import uk.co.dalnovan.model.plan.IPlanPreview;
import uk.co.dalnovan.model.plan.Stop;
import uk.co.dalnovan.model.plan.Trip;
import uk.co.dalnovan.model.todo.Attachment;
import uk.co.dalnovan.model.todo.Todo;
import uk.co.dalnovan.model.tour.model.Tour;
import uk.co.dalnovan.model.wikiPage.NearbyLandmark;
import uk.co.dalnovan.ui.expert.ExpertLandingFragment;
import uk.co.dalnovan.ui.flight.MiniGettingHereFragment;
import uk.co.dalnovan.ui.flight.product.FlightProductFragment;
import uk.co.dalnovan.ui.map.MapsFragment;
import uk.co.dalnovan.ui.plans.activity.EditActivityFragment;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;
import uk.co.dalnovan.ui.plans.trip.active.ActiveTripFragment;
import uk.co.dalnovan.ui.plans.trip.active.replan.ReplanFragment;
import uk.co.dalnovan.ui.plans.trip.checklist.EditTodoDialog;
import uk.co.dalnovan.ui.plans.trip.checklist.TodoViewModel;
import uk.co.dalnovan.ui.plans.trip.countdown.CountdownFragment;
import uk.co.dalnovan.ui.plans.trip.edit.EditStopFragment;
import uk.co.dalnovan.ui.plans.trip.share.ShareTripDialog;
import uk.co.dalnovan.ui.plans.trip.stop.StopViewModel;

// Shared click listener; the type selects which handler runs on the two stored objects.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Set once at construction. Values 0 to 28 each have their own case. Any other value falls to
     * the default branch, which reads first as a String and second as a ShareTripDialog.
     */
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * The pair must match what the case for type casts it to. A mismatched pair is not caught
     * here; it throws ClassCastException on the first click.
     */
    public ClickDispatcher(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Used only by case 21, as a 0/1 flag for a blank title.
        int emptyTitle = 0;
        int action = this.type;
        Object first = this.first;
        // Stays null unless case 24 finds the edited stop's list in the active trip.
        Integer stopPosition = null;
        switch (action) {
            case 0:
                // First holds the URL and second the view whose context opens it.
                String url = (String) first;
                View itemView = (View) this.second;
                Intrinsics.checkNotNullParameter(itemView, "$view");
                Log.d("kesD", "partner click: " + url);
                Context context = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                NavigationUtilsKt.openUrl(context, url, true);
                return;
            case 1:
                ImageListAdapter imageListAdapter = (ImageListAdapter) this.second;
                String imgUrl = (String) first;
                Intrinsics.checkNotNullParameter(imageListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(imgUrl, "$imgUrl");
                imageListAdapter.onClick.invoke(imgUrl);
                return;
            case 2:
                InfoListAdapter infoListAdapter = (InfoListAdapter) first;
                TravelStyleItem infoItem = (TravelStyleItem) this.second;
                Intrinsics.checkNotNullParameter(infoListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(infoItem, "$item");
                infoListAdapter.onItemSelected.invoke(infoItem);
                return;
            case 3:
                InfoImageListAdapter infoImageListAdapter = (InfoImageListAdapter) first;
                TravelStyleItem infoImageItem = (TravelStyleItem) this.second;
                Intrinsics.checkNotNullParameter(infoImageListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(infoImageItem, "$item");
                infoImageListAdapter.onItemSelected.invoke(infoImageItem);
                return;
            case 4:
                MiniInfoListAdapter miniInfoListAdapter = (MiniInfoListAdapter) first;
                TravelStyleItem miniInfoItem = (TravelStyleItem) this.second;
                Intrinsics.checkNotNullParameter(miniInfoListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(miniInfoItem, "$item");
                miniInfoListAdapter.onItemClick.invoke(miniInfoItem);
                return;
            case 5:
                ExpertLandingFragment expertLandingFragment = (ExpertLandingFragment) this.second;
                String promoCode = (String) first;
                Intrinsics.checkNotNullParameter(expertLandingFragment, "this$0");
                Intrinsics.checkNotNullParameter(promoCode, "$promoCode");
                Context expertContext = expertLandingFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(expertContext, "requireContext()");
                ClipboardManager clipboardManager = ContextCompat.getSystemService(expertContext, ClipboardManager.class);
                // When no clipboard service is returned, the copy is skipped, but the toast below
                // is still shown.
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("", promoCode));
                }
                Toast.makeText(expertLandingFragment.requireContext(), promoCode + " copied to clipboard!", 1).show();
                return;
            case 6:
                MiniGettingHereFragment miniGettingHereFragment = (MiniGettingHereFragment) first;
                Todo todo = (Todo) this.second;
                Intrinsics.checkNotNullParameter(miniGettingHereFragment, "this$0");
                TodoViewModel todoModel = (TodoViewModel) miniGettingHereFragment.todoViewModelLazy.getValue();
                todo.setComplete(true);
                todoModel.selectTodo(todo);
                NavController navController = NavHostFragment.findNavController(miniGettingHereFragment);
                int editTodoId = R.id.nav_edit_todo;
                Pair[] addDetailsArgs = new Pair[1];
                addDetailsArgs[0] = new Pair<>("addDetails", Boolean.TRUE);
                navController.navigate(editTodoId, BundleKt.bundleOf(addDetailsArgs), null);
                return;
            case 7:
                FlightAdapter flightAdapter = (FlightAdapter) first;
                Flight flight = (Flight) this.second;
                Intrinsics.checkNotNullParameter(flightAdapter, "this$0");
                Intrinsics.checkNotNullParameter(flight, "$flight");
                flightAdapter.onFlightClick.invoke(flight);
                return;
            case 8:
                Flight productFlight = (Flight) first;
                FlightProductFragment flightProductFragment = (FlightProductFragment) this.second;
                Intrinsics.checkNotNullParameter(productFlight, "$flight");
                Intrinsics.checkNotNullParameter(flightProductFragment, "this$0");
                String deep_link = productFlight.getDeep_link();
                // A flight without a deep link ignores the click.
                if (deep_link != null) {
                    Context productContext = flightProductFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(productContext, "requireContext()");
                    NavigationUtilsKt.openUrl(productContext, deep_link, true);
                    return;
                }
                return;
            case 9:
                RouteListAdapter routeListAdapter = (RouteListAdapter) first;
                Route route = (Route) this.second;
                Intrinsics.checkNotNullParameter(routeListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(route, "$route");
                routeListAdapter.onRouteSelected.invoke(route);
                return;
            case 10:
                MapMode mapMode = (MapMode) first;
                MapsFragment mapsFragment = (MapsFragment) this.second;
                Intrinsics.checkNotNullParameter(mapMode, "$actionMode");
                Intrinsics.checkNotNullParameter(mapsFragment, "this$0");
                // Only DEFAULT mode opens search; every other mode leaves the click without
                // effect.
                if (mapMode == MapMode.DEFAULT) {
                    mapsFragment.openSearch();
                    return;
                }
                return;
            case 11:
                MapsFragment nameEditMapsFragment = (MapsFragment) first;
                Trip namedTrip = (Trip) this.second;
                Intrinsics.checkNotNullParameter(nameEditMapsFragment, "this$0");
                Context mapsContext = nameEditMapsFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(mapsContext, "requireContext()");
                // The current trip title pre-fills the dialog, and the entered name is handed to a
                // SearchQueryHandler bound to this fragment.
                PlanDialogs.showNameDialog(mapsContext, namedTrip.getTitle(), "Edit name", new SearchQueryHandler(nameEditMapsFragment));
                return;
            case 12:
                LocationRepo.RepoState repoState = (LocationRepo.RepoState) first;
                MapsFragment landmarkMapsFragment = (MapsFragment) this.second;
                Intrinsics.checkNotNullParameter(repoState, "$discoveryState");
                Intrinsics.checkNotNullParameter(landmarkMapsFragment, "this$0");
                // The cast assumes the state is Found. Any other RepoState throws
                // ClassCastException here.
                NearbyLandmark nearbyLandmark = ((LocationRepo.RepoState.Found) repoState).landmark;
                MapsFragment.selectLandmark$default(landmarkMapsFragment, nearbyLandmark.getId(), nearbyLandmark.getLatLng(), nearbyLandmark, 24);
                return;
            case 13:
                MapActionAdapter mapActionAdapter = (MapActionAdapter) first;
                MapAction mapAction = (MapAction) this.second;
                Intrinsics.checkNotNullParameter(mapActionAdapter, "this$0");
                Intrinsics.checkNotNullParameter(mapAction, "$mode");
                mapActionAdapter.onAction.invoke(mapAction);
                return;
            case 14:
                Function1 onMarkerClick = (Function1) first;
                PointAnnotation pointAnnotation = (PointAnnotation) this.second;
                MarkerLayer.AnnotationConfigs annotationConfigs = MarkerLayer.configs;
                Intrinsics.checkNotNullParameter(onMarkerClick, "$onClick");
                Intrinsics.checkNotNullParameter(pointAnnotation, "$marker");
                // The marker must carry data that reads as an int. Missing data fails the check
                // below, and a non-numeric element makes getAsInt throw. The int is boxed before
                // it is passed to the callback.
                JsonElement data = pointAnnotation.getData();
                Intrinsics.checkNotNull(data);
                onMarkerClick.invoke(Integer.valueOf(data.getAsInt()));
                return;
            case 15:
                ActivityTypeAdapter activityTypeAdapter = (ActivityTypeAdapter) first;
                ActivityType activityType = (ActivityType) this.second;
                Intrinsics.checkNotNullParameter(activityTypeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(activityType, "$activityType");
                activityTypeAdapter.onItemClick.invoke(activityType);
                return;
            case 16:
                EditActivityFragment editActivityFragment = (EditActivityFragment) first;
                LatLng latLng = (LatLng) this.second;
                Intrinsics.checkNotNullParameter(editActivityFragment, "this$0");
                Intrinsics.checkNotNullParameter(latLng, "$latLng");
                editActivityFragment.getViewModel().addWayPoint(new WayPoint(latLng, false));
                return;
            case 17:
                ActiveTripFragment activeTripFragment = (ActiveTripFragment) first;
                Stop stop = (Stop) this.second;
                Intrinsics.checkNotNullParameter(activeTripFragment, "this$0");
                Intrinsics.checkNotNullParameter(stop, "$stop");
                // The stop is handed to StopCityLoader, so the work runs outside this click
                // handler.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activeTripFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StopCityLoader(stop, activeTripFragment, null));
                return;
            case 18:
                ReplanFragment replanFragment = (ReplanFragment) first;
                Trip replanTrip = (Trip) this.second;
                Intrinsics.checkNotNullParameter(replanFragment, "this$0");
                Intrinsics.checkNotNullParameter(replanTrip, "$trip");
                ((TripViewModel) replanFragment.tripViewModelLazy.getValue()).selectTrip(replanTrip, false);
                // The trip is selected above before either navigation. With a stop for today, the
                // edit-stop screen is tried first. If there is no such stop, or that navigation
                // returns null, the edit-plan screen opens instead.
                if (replanTrip.getTodaysStop() == null || NavigationUtilsKt.navigateWithAnim(NavHostFragment.findNavController(replanFragment), R.id.nav_edit_stop_fragment, null, false, true, R.id.nav_edit_plan_fragment, true, false) == null) {
                    NavigationUtilsKt.navigateWithAnim(NavHostFragment.findNavController(replanFragment), R.id.nav_edit_plan_fragment, null, false, true, null, true, false);
                    return;
                }
                return;
            case 19:
                AttachmentAdapter attachmentAdapter = (AttachmentAdapter) first;
                Attachment attachment = (Attachment) this.second;
                Intrinsics.checkNotNullParameter(attachmentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(attachment, "$attachment");
                // A click on an attachment deletes it through the adapter's callback; nothing asks
                // for confirmation here.
                attachmentAdapter.onDelete.invoke(attachment);
                return;
            case 20:
                TodoAdapter todoAdapter = (TodoAdapter) first;
                Todo deletedTodo = (Todo) this.second;
                Intrinsics.checkNotNullParameter(todoAdapter, "this$0");
                Intrinsics.checkNotNullParameter(deletedTodo, "$todo");
                todoAdapter.onDelete.invoke(deletedTodo);
                return;
            case 21:
                EditTodoDialog editTodoDialog = (EditTodoDialog) first;
                Todo editedTodo = (Todo) this.second;
                Intrinsics.checkNotNullParameter(editTodoDialog, "this$0");
                // The binding is read three times and rechecked each time. A null binding throws
                // rather than returning quietly.
                TodoBinding checkBinding = editTodoDialog.binding;
                if (checkBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Whitespace-only input counts as empty. The check trims, but the title stored
                // below is untrimmed, so "  Pack  " passes and keeps its spaces.
                if (StringsKt.trim((CharSequence) checkBinding.noteInput.getText().toString()).toString().length() == 0) {
                    emptyTitle = 1;
                }
                if (emptyTitle != 0) {
                    Toast.makeText(editTodoDialog.requireContext(), "Please enter a title", 1).show();
                    return;
                }
                TodoBinding titleBinding = editTodoDialog.binding;
                if (titleBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The title comes from noteInput and the description from nameInput.
                editedTodo.setTitle(titleBinding.noteInput.getText().toString());
                TodoBinding descriptionBinding = editTodoDialog.binding;
                if (descriptionBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                editedTodo.setDescription(descriptionBinding.nameInput.getText().toString());
                editedTodo.setAttachments(editTodoDialog.attachmentState.attachments);
                TodoViewModel todoViewModel = editTodoDialog.getTodoViewModel();
                // The update is launched in the view model's scope and not awaited. The result
                // below is sent, and the dialog dismissed, before the save has finished.
                BuildersKt.launch(ViewModelKt.getViewModelScope(todoViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateTodoContinuation(editedTodo, todoViewModel, null));
                Pair[] todoChangedArgs = new Pair[1];
                todoChangedArgs[0] = new Pair<>("todoChanged", Boolean.TRUE);
                FragmentKt.setFragmentResult(editTodoDialog, "editTodoReq", BundleKt.bundleOf(todoChangedArgs));
                editTodoDialog.dismissDialog(false, false);
                return;
            case 22:
                VelriNexFragment velriNexFragment = (VelriNexFragment) first;
                Stop checklistStop = (Stop) this.second;
                Intrinsics.checkNotNullParameter(velriNexFragment, "this$0");
                Intrinsics.checkNotNullParameter(checklistStop, "$stop");
                long stopId = checklistStop.getId();
                velriNexFragment.getTodoViewModel().selectedTodo.setValue(new Todo(UUID.randomUUID().getMostSignificantBits() & 0x7fffffffffffffffL, "", false, null, null, stopId, false));
                NavController checklistNavController = NavHostFragment.findNavController(velriNexFragment);
                int checklistEditTodoId = R.id.nav_edit_todo;
                Pair[] newTodoArgs = new Pair[1];
                newTodoArgs[0] = new Pair<>("newTodo", Boolean.TRUE);
                checklistNavController.navigate(checklistEditTodoId, BundleKt.bundleOf(newTodoArgs), null);
                return;
            case 23:
                CountdownFragment countdownFragment = (CountdownFragment) first;
                Trip countdownTrip = (Trip) this.second;
                Intrinsics.checkNotNullParameter(countdownFragment, "this$0");
                Intrinsics.checkNotNullParameter(countdownTrip, "$trip");
                countdownFragment.showRandomStop(countdownTrip);
                return;
            case 24:
                EditStopFragment editStopFragment = (EditStopFragment) first;
                Stop editedStop = (Stop) this.second;
                Intrinsics.checkNotNullParameter(editStopFragment, "this$0");
                Intrinsics.checkNotNullParameter(editedStop, "$stop");
                Pair[] confirmedArgs = new Pair[1];
                confirmedArgs[0] = new Pair<>("confirmedChanges", Boolean.TRUE);
                // The result is set and the screen popped before the save below. The save still
                // reads this fragment's view models after navigateUp.
                FragmentKt.setFragmentResult(editStopFragment, "editStopReq", BundleKt.bundleOf(confirmedArgs));
                NavHostFragment.findNavController(editStopFragment).navigateUp();
                int stopIndex = editStopFragment.stopIndex;
                // A stopIndex of -1 skips saving. The result, the navigation and the message still
                // happen.
                if (stopIndex != -1) {
                    StopViewModel stopViewModel = editStopFragment.getStopViewModel();
                    Trip arrivalTrip = editStopFragment.getTripViewModel().activeTrip.getValue();
                    // The date and the position are null when there is no active trip. The
                    // position is also null when the stop list is null. indexOf gives -1 when the
                    // stop is not equal to any listed stop.
                    Date stopArrivalDate = arrivalTrip != null ? arrivalTrip.getStopArrivalDate(editedStop) : null;
                    Trip indexTrip = editStopFragment.getTripViewModel().activeTrip.getValue();
                    if (indexTrip != null) {
                        List<Stop> stops = indexTrip.getStops();
                        if (stops != null) {
                            stopPosition = stops.indexOf(editedStop);
                        }
                    }
                    StopViewModel.updateStopDetails$default(stopViewModel, editedStop, stopArrivalDate, stopPosition, null, 8);
                }
                // This message is shown whether or not the edits were saved above.
                editStopFragment.getMapViewModel().showMessage(editStopFragment.getString(R.string.saved_edits_to_stop));
                return;
            case 25:
                PlanListAdapter planListAdapter = (PlanListAdapter) first;
                IPlanPreview planPreview = (IPlanPreview) this.second;
                Intrinsics.checkNotNullParameter(planListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(planPreview, "$plan");
                planListAdapter.listener.onPlanClick(planPreview);
                return;
            case 26:
                OutletAdapter outletAdapter = (OutletAdapter) first;
                TravelStyleItem outletItem = (TravelStyleItem) this.second;
                Intrinsics.checkNotNullParameter(outletAdapter, "this$0");
                Intrinsics.checkNotNullParameter(outletItem, "$item");
                outletAdapter.onItemClick.invoke(outletItem);
                return;
            case 27:
                TourListAdapter tourListAdapter = (TourListAdapter) first;
                Tour tour = (Tour) this.second;
                // Unlike the other adapter cases, the tour is not null-checked, so a null tour
                // reaches onItemClick.
                Intrinsics.checkNotNullParameter(tourListAdapter, "this$0");
                tourListAdapter.onItemClick.invoke(tour);
                return;
            case 28:
                ShareTripDialog shareTripDialog = (ShareTripDialog) first;
                Trip sharedTrip = (Trip) this.second;
                Intrinsics.checkNotNullParameter(shareTripDialog, "this$0");
                Intrinsics.checkNotNullParameter(sharedTrip, "$trip");
                // A logged-in user shares at once. Otherwise TripShareStartCoroutine is launched,
                // and the trip is not passed to it.
                if (shareTripDialog.getProfileViewModel().isLoggedIn()) {
                    shareTripDialog.shareTrip(sharedTrip);
                    return;
                } else {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(shareTripDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TripShareStartCoroutine(shareTripDialog, null));
                    return;
                }
            default:
                // Reached by any type outside 0 to 28. Unlike case 5, no toast is shown, and a
                // missing clipboard is skipped silently.
                ShareTripDialog linkDialog = (ShareTripDialog) this.second;
                String shareLink = (String) first;
                Context linkContext = linkDialog.requireContext();
                Intrinsics.checkNotNullExpressionValue(linkContext, "requireContext()");
                Intrinsics.checkNotNullParameter(shareLink, "text");
                ClipboardManager linkClipboard = ContextCompat.getSystemService(linkContext, ClipboardManager.class);
                if (linkClipboard != null) {
                    linkClipboard.setPrimaryClip(ClipData.newPlainText("", shareLink));
                    return;
                }
                return;
        }
    }

    // The text is stored as the first object and the owner as the second.
    public ClickDispatcher(Object owner, String text, int type) {
        // Same field layout as the main constructor. Only types whose case reads first as a String
        // fit here: 0, 5 and the default.
        this.type = type;
        this.second = owner;
        this.first = text;
    }
}
