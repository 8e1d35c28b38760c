package app.dispatch

import account.PlaceResultFragment
import account.SignInFragment
import account.SignUpFragment
import android.app.Activity
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.splashscreen.SplashScreen
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import appcheck.AppCheckTokenSource
import auth.AuthTokenSource
import citytrip.CityTripResultTask
import clicks.ClickDispatcher
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.firestore.util.Function
import com.google.firebase.firestore.util.Supplier
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.mapbox.bindgen.Expected
import com.mapbox.maps.MapSnapshot
import com.mapbox.maps.SnapshotCompleteCallback
import com.mapbox.maps.Snapshotter
import core.ViewState
import credentials.AppCheckCredentials
import credentials.AuthCredentials
import dashboard.DashboardCard
import exploration.AddPhotosTask
import extensions.PreferenceStore
import extensions.navigateSafely
import java.io.IOException
import java.util.Collections
import java.util.HashSet
import kotlinx.coroutines.launch
import local.Backfiller
import local.BatchDecoder
import local.BatchResult
import local.TargetDecoder
import logging.Logger
import model.DocKey
import model.Index
import model.OffsetValue
import model.StoredDocument
import mutation.Overlay
import remote.StreamEvents
import thingstodo.FilterResultListener
import uk.co.dalnovan.R
import uk.co.dalnovan.model.countries.Currency
import uk.co.dalnovan.ui.MainActivity
import uk.co.dalnovan.ui.event.ListOfEventsFragment
import uk.co.dalnovan.ui.flight.list.FlightsListFragment
import uk.co.dalnovan.ui.plans.trip.city.PlanCityTripFragment
import uk.co.dalnovan.ui.plans.trip.search.TourFilterDialogFragment
import uk.co.dalnovan.ui.plans.trip.search.TourFilters
import uk.co.dalnovan.ui.profile.ProfileHostFragment
import uk.co.dalnovan.ui.sheet.dashboard.ExplorationFragment
import uk.co.dalnovan.ui.sheet.dashboard.GettingStartedFragment
import uk.co.dalnovan.ui.sheet.visa.VisaFragment
import uk.co.dalnovan.ui.miratro.list.ListOfThingsToDoFragment
import uk.co.dalnovan.ui.miratro.list.ThingsToDoFilterDialog

/**
 * Shared implementation of several callback interfaces; [tag] selects which body runs for [target].
 */
class CallbackDispatcher(val target: Any, val tag: Int) : Continuation<Any?, Any?>,
    Deferred.DeferredHandler<Any?>, Function<Any?, Any?>, Supplier<Any?>, StreamEvents.Listener,
    SuccessContinuation<Any?, Any?>, SnapshotCompleteCallback, SplashScreen.KeepOnScreenCondition,
    Toolbar.OnMenuItemClickListener, ActivityResultCallback<Any?>, ChipGroup.OnCheckedStateChangeListener {

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(o1: Any?) {
        when (tag) {
            14 -> {
                val planCityTripFragment = target as PlanCityTripFragment
                val result = o1 as ActivityResult
                // -1 is Activity.RESULT_OK; any other result launches nothing.
                if (result.resultCode == -1) {
                    planCityTripFragment.lifecycleScope.launch(
                        block = CityTripResultTask(planCityTripFragment, result, null)
                    )
                }
            }
            15 -> {
                val tourFilterDialogFragment = target as TourFilterDialogFragment
                val result = o1 as ActivityResult
                if (result.resultCode == -1 && result.data != null) {
                    val data = result.data!!
                    // Only continent and country selections change the filters; other selection
                    // types are ignored.
                    when (data.getStringExtra("SelectionType")) {
                        "continents" -> {
                            val model = tourFilterDialogFragment.viewModel
                            val continentId = data.getStringExtra("placeId")!!
                            val continent = model.continentRepository.getContinents()
                                .find { continentId == it.id.toString() }
                            if (continent != null) {
                                val filtersLiveData = model.filters
                                val filters = filtersLiveData.d() as TourFilters?
                                if (filters != null) {
                                    // Picking a continent clears the country, and picking a
                                    // country below clears the continent, so at most one place
                                    // filter is set.
                                    filters.continent = TourFilters.Place(continent.name, continent.tourRadarId)
                                    filters.country = null
                                }
                                filtersLiveData.j(filters)
                            }
                        }
                        "countries" -> {
                            val model = tourFilterDialogFragment.viewModel
                            val countryId = data.getStringExtra("placeId")!!
                            val country = model.countryRepository.findCountry(countryId)
                            if (country != null) {
                                val filtersLiveData = model.filters
                                val filters = filtersLiveData.d() as TourFilters?
                                if (filters != null) {
                                    // A country without a tour id leaves the country filter empty
                                    // while still clearing the continent.
                                    filters.country = country.tourRadarId?.let { TourFilters.Place(country.name, it) }
                                    filters.continent = null
                                }
                                filtersLiveData.j(filters)
                            }
                        }
                    }
                }
            }
            16 -> {
                val googleAccountHandler = target as SignInFragment
                val result = o1 as ActivityResult
                Log.d("kesD", "result code: ${result.resultCode}")
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        val oneTapClient = googleAccountHandler.oneTapClient
                        val credential =
                            oneTapClient.getSignInCredentialFromIntent(result.data).googleIdToken
                        // Without a Google ID token nothing is launched and the loading flag is
                        // left unchanged.
                        if (credential != null) {
                            googleAccountHandler.viewModel.isLoading.j(true)
                            googleAccountHandler.lifecycleScope.launch(
                                block = SignInFragment.SignInTask(googleAccountHandler, credential, null)
                            )
                        }
                    }
                    // Result codes other than OK and CANCELED are ignored.
                    Activity.RESULT_CANCELED -> {
                        googleAccountHandler.onSignInCancelled()
                    }
                }
            }
            17 -> {
                val facebookAccountHandler = target as SignUpFragment
                val result = o1 as ActivityResult
                Log.d("kesD", "result code: ${result.resultCode}")
                when (result.resultCode) {
                    Activity.RESULT_OK -> {
                        val oneTapClient = facebookAccountHandler.oneTapClient
                        val credential =
                            oneTapClient.getSignInCredentialFromIntent(result.data).googleIdToken
                        if (credential != null) {
                            facebookAccountHandler.viewModel.isLoading.j(true)
                            facebookAccountHandler.lifecycleScope.launch(
                                block = SignUpFragment.SignUpTask(facebookAccountHandler, credential, null)
                            )
                        }
                    }
                    Activity.RESULT_CANCELED -> {
                        facebookAccountHandler.onSignInCancelled()
                    }
                }
            }
            18 -> {
                val cameraFragment = target as PlaceResultFragment
                val result = o1 as ActivityResult
                // The place result is passed on only when the intent carries extras.
                if (result.resultCode == -1 && result.data != null) {
                    val extras = result.data!!.extras
                    if (extras != null) {
                        cameraFragment.onPlaceResult(extras)
                    }
                }
            }
            20 -> {
                val explorationFragment = target as ExplorationFragment
                val result = o1 as List<Uri>
                // The adapter keeps its current photos when the list is empty, but the photo task
                // and the has-photos flag below run either way.
                if (result.isNotEmpty()) {
                    val photosAdapter = explorationFragment.photosAdapter
                    photosAdapter.photos = result.map { it.toString() }
                    photosAdapter.notifyDataSetChanged()
                }
                val explorationViewModel = explorationFragment.viewModel
                explorationViewModel.viewModelScope.launch(
                    block = AddPhotosTask(explorationViewModel, result, null)
                )
                val binding = explorationFragment.binding
                binding.setHasPhotos(true)
            }
            21 -> {
                val gettingStartedFragment = target as GettingStartedFragment
                val result = o1 as ActivityResult
                if (result.resultCode == -1 &&
                    result.data?.getStringExtra("SelectionType") == "countries") {
                    val profileSettingsViewModel = gettingStartedFragment.profileSettingsViewModel
                    // The placeId extra must be present here; it is read again below for the
                    // stored preference and the currency lookup.
                    profileSettingsViewModel.setPassport(result.data!!.getStringExtra("placeId")!!)
                    val countryId = result.data!!.getStringExtra("placeId")
                    val context = gettingStartedFragment.context
                    if (context != null) {
                        PreferenceStore.putString(PreferenceStore.getPreferences(context), "UserPassport", countryId)
                    }
                    val dashboardViewModel = gettingStartedFragment.dashboardViewModel
                    val passportCard = (gettingStartedFragment.dashboardViewModel.cards.d() as List<DashboardCard>?)
                        ?.find { it.key == "UserPassport" }
                    // This requires a dashboard card keyed "UserPassport"; without one this line
                    // throws.
                    dashboardViewModel.completeCard(passportCard!!, null)
                    val mapViewModel = gettingStartedFragment.mapViewModel
                    val country = mapViewModel.countryRepository.findCountry(countryId!!)
                    // When the country is unknown or has no currency, US dollars are used.
                    val currency = country?.currency
                        ?: Currency("USD", "United States Dollar", "$")
                    gettingStartedFragment.profileSettingsViewModel.setCurrency(currency.id, currency.symbolOrId)
                    val mainActivity = gettingStartedFragment.activity as MainActivity
                    // The snackbar stays for 10000 ms and its Change action is routed through
                    // ClickDispatcher with tag 29.
                    val snackbar = Snackbar.make(
                        mainActivity.binding.root,
                        "Currency set to ${currency.name}",
                        10000
                    )
                    snackbar.setAction("Change", ClickDispatcher(gettingStartedFragment, 29))
                    snackbar.show()
                }
            }
            22 -> {
                val visaFragment = target as VisaFragment
                val result = o1 as ActivityResult
                if (result.resultCode == -1 && result.data != null) {
                    when (result.data!!.getStringExtra("SelectionType")) {
                        "countries" -> {
                            visaFragment.lifecycleScope.launch(
                                block = VisaFragment.CountryResultTask(result, visaFragment, null)
                            )
                        }
                    }
                }
            }
            else -> {
                // Every tag not listed above is treated as a fragment that opens discovery with
                // the returned extras on success.
                val fragment = target as Fragment
                val result = o1 as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val navController = fragment.findNavController()
                    navController.navigateSafely(
                        R.id.action_show_discovery,
                        result.data?.extras
                    )
                }
            }
        }
    }

    override fun apply(o1: Any?): Any? =
        when (tag) {
            5 -> {
                // Tag 5 reads the blob from column 0 and the int from column 1; the other tag
                // reads them the other way round.
                val placeMapper = target as BatchDecoder
                val cursor = o1 as Cursor
                placeMapper.decode(cursor.getBlob(0), cursor.getInt(1))
            }
            else -> {
                val userMapper = target as TargetDecoder
                val cursor = o1 as Cursor
                userMapper.decode(cursor.getInt(0), cursor.getBlob(1))
            }
        }

    override fun onCheckedChanged(group: ChipGroup, checkedIds: List<Int>) {
        val thingsToDoFilterDialog = target as ThingsToDoFilterDialog
        thingsToDoFilterDialog.onCheckedChipsChanged(checkedIds)
    }

    override fun shouldKeepOnScreen(): Boolean {
        val activity = target as MainActivity
        // The splash screen stays up until the activity's view model reports it is ready.
        return !activity.viewModel.isReady
    }

    override fun handle(p: Provider<Any?>) {
        when (tag) {
            2 -> {
                val ejectionSeatCallback = target as AppCheckCredentials
                // Locking the credentials object makes setting the provider and registering the
                // listener one step for other code that locks the same object.
                synchronized(ejectionSeatCallback) {
                    // The provider may be absent here, in which case no token listener is added.
                    val tokenSource = p.get() as AppCheckTokenSource?
                    ejectionSeatCallback.provider = tokenSource
                    tokenSource?.addListener(ejectionSeatCallback.tokenListener)
                }
            }
            else -> {
                val lifecycleCallback = target as AuthCredentials
                synchronized(lifecycleCallback) {
                    lifecycleCallback.provider = p.get() as AuthTokenSource
                    lifecycleCallback.updateUser()
                    lifecycleCallback.provider.addIdTokenListener(lifecycleCallback.idTokenListener)
                }
            }
        }
    }

    // Writes index entries one collection group at a time until the document budget is used up
    // or a group comes round a second time; returns the number of documents processed.
    override fun get(): Any? {
        val x = target as Backfiller
        val groupSource = x.indexManagerSupplier.get()
        val processedCollections = HashSet<String>()
        var collectionCoverage = x.maxDocumentsToProcess
        // The remaining document budget is shared by all groups in this call, so a large first
        // group leaves less for the rest.
        while (collectionCoverage > 0) {
            val currentOffset = groupSource.nextCollectionGroupToUpdate()
            // Stopping when a group comes round again keeps one call from indexing the same
            // collection group twice once every group has had its turn.
            if (currentOffset == null || processedCollections.contains(currentOffset)) {
                break
            }
            Logger.debug("IndexBackfiller", "Processing collection: %s", currentOffset)
            val indexManager = x.indexManagerSupplier.get()
            val localDocuments = x.localDocumentsSupplier.get()
            val existingIndex = indexManager.minOffset(currentOffset)
            val documents = localDocuments.remoteDocuments.getAll(currentOffset, existingIndex, collectionCoverage)
            // Overlays are fetched only while budget remains after the remote documents, and at
            // most the remainder: with a budget of 50 and 30 documents read, up to 20 overlays are
            // loaded.
            val overlays = if (collectionCoverage - documents.size > 0) {
                localDocuments.documentOverlays.getOverlays(
                    currentOffset,
                    existingIndex.largestBatchId(),
                    collectionCoverage - documents.size
                )
            } else {
                Collections.emptyMap<DocKey, Overlay>()
            }
            // This stays -1 when no overlays were read, so the max taken below keeps the index's
            // existing largest batch id.
            var largestBatchId = -1
            for (mutation in overlays.values) {
                // A key with an overlay but no stored remote document gets a base document, so it
                // is still indexed.
                if (!documents.containsKey(mutation.key())) {
                    documents.put(mutation.key(), localDocuments.baseDocument(mutation.key(), mutation))
                }
                largestBatchId = Math.max(largestBatchId, mutation.largestBatchId())
            }
            localDocuments.populateOverlays(overlays, documents.keys)
            val results = BatchResult.create(
                largestBatchId,
                localDocuments.computeViews(documents, overlays, Collections.emptySet())
            )
            indexManager.updateIndexEntries(results.documents)
            // The offset only moves forward: it starts at the existing index offset and takes any
            // later document offset.
            var newOffset = existingIndex
            for (document in results.documents) {
                val potentialOffset = Index.Offset.fromDocument(document.value)
                if (potentialOffset.compareTo(newOffset) > 0) {
                    newOffset = potentialOffset
                }
            }
            val highestProcessedDocumentKey = newOffset.readTime()
            val highestProcessedDocumentBatchId = newOffset.documentKey()
            // The batch id never drops below the one already recorded for this group.
            val updatedBatchId = Math.max(results.batchId, existingIndex.largestBatchId())
            val indexOffset = OffsetValue(
                highestProcessedDocumentKey,
                highestProcessedDocumentBatchId,
                updatedBatchId
            )
            Logger.debug("IndexBackfiller", "Updating offset: %s", indexOffset)
            indexManager.updateCollectionGroup(currentOffset, indexOffset)
            // The budget shrinks by the documents actually written, which can include overlay-only
            // keys.
            collectionCoverage -= results.documents.size
            processedCollections.add(currentOffset)
        }
        // This is the number of documents processed: with a budget of 50, one group of 30 then one
        // of 20 ends the loop at 0 and returns 50.
        return x.maxDocumentsToProcess - collectionCoverage
    }

    override fun onMenuItemClick(item: MenuItem): Boolean =
        when (tag) {
            12 -> {
                val listOfEventsFragment = target as ListOfEventsFragment
                val navController = listOfEventsFragment.findNavController()
                // Any item on this toolbar opens the events filter.
                navController.navigate(R.id.nav_events_filter, null, null)
                true
            }
            13 -> {
                val flightsListFragment = target as FlightsListFragment
                if (item.itemId == R.id.filter) {
                    val navController = flightsListFragment.findNavController()
                    navController.navigate(R.id.nav_flight_filter, null, null)
                }
                // The click counts as handled even when the item is not the filter item.
                true
            }
            19 -> ProfileHostFragment.onToolbarMenuItemClick(target as ProfileHostFragment, item)
            else -> {
                val listOfThingsToDoFragment = target as ListOfThingsToDoFragment
                if (item.itemId == R.id.filter) {
                    val navController = listOfThingsToDoFragment.findNavController()
                    navController.navigate(R.id.nav_things_to_do_filter, null, null)
                    // The listener for "filterReq" is registered only after the filter screen is
                    // opened from this menu.
                    listOfThingsToDoFragment.setFragmentResultListener(
                        "filterReq",
                        FilterResultListener(listOfThingsToDoFragment)
                    )
                }
                true
            }
        }

    override fun then(o1: Any?): Task<Any?> =
        when (tag) {
            else -> {
                val authenticationService = target as com.google.firebase.remoteconfig.internal.a_2.a_3
                // The incoming value is ignored; the result is a completed task holding the
                // target.
                Tasks.forResult<Any?>(authenticationService)
            }
        }

    override fun then(task: Task<Any?>): Any? =
        when (tag) {
            0 -> {
                val documentReferenceSerializer = target as com.google.firebase.firestore.a_2
                val document = task.result as StoredDocument?
                val hasPendingWrites = document != null && document.hasLocalMutations()
                DocumentResult(
                    documentReferenceSerializer.b,
                    documentReferenceSerializer.a,
                    document,
                    true,
                    hasPendingWrites
                )
            }
            1 -> {
                val documentSnapshotSerializer = target as com.google.firebase.firestore.f_2
                val firestore = com.google.firebase.firestore.f_2(
                    documentSnapshotSerializer.a,
                    documentSnapshotSerializer.b
                )
                val snapshot = task.result as ViewState
                QueryResult(firestore, snapshot, documentSnapshotSerializer.b)
            }
            else -> {
                // A missing bundle and a response with neither a registration id, an unregistered
                // value nor an error all end as SERVICE_NOT_AVAILABLE.
                val result = task.getResult(IOException::class.java) as Bundle?
                if (result == null) {
                    throw IOException("SERVICE_NOT_AVAILABLE")
                } else {
                    result.getString("registration_id")
                        ?: result.getString("unregistered")
                        ?: run {
                            val error = result.getString("error")
                            // The "RST" error is reported as INSTANCE_ID_RESET instead of the raw
                            // error text.
                            if ("RST" == error) {
                                throw IOException("INSTANCE_ID_RESET")
                            }
                            if (error != null) {
                                throw IOException(error)
                            }
                            Log.w(
                                "FirebaseMessaging",
                                "Unexpected response: $result",
                                Throwable()
                            )
                            throw IOException("SERVICE_NOT_AVAILABLE")
                        }
                }
            }
        }

    override fun run(expected: Expected<String, MapSnapshot>) {
        Snapshotter.a(target as Snapshotter, expected)
    }
}
