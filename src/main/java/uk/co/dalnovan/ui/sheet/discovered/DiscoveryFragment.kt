/*
 * Shows the details of one place picked on the map. onViewCreated resets the sheet and passes the
 * argument Bundle to onDataReceived. That method runs a lifecycle coroutine that resolves a
 * landmark, city, country and discovery record through the activity-scoped view models'
 * repositories. It fills the header, discovered badge, wiki extract and main image, and pushes a
 * selection, marker and toolbar menu to MapViewModel. It ends by calling setLoadingState(true) and
 * storing a tentative Discovery in the discovery field, which removeDiscovery and
 * onSetAsDiscovered read for their dialog text.
 */
package uk.co.dalnovan.ui.sheet.discovered

import app.discovered.DiscoveredToggle
import app.discovered.DiscoveryDialogClickListener as DiscoveryDialogAction
import app.adapters.isRasterImageName
import viewgroup.logEvent
import android.content.res.ColorStateList
import android.location.Address
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import app.databinding.MapSheetBinding
import app.databinding.PlaceInfoSheetBinding
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import app.location.utils.getAddress
import app.location.utils.getFlagDrawable
import app.location.utils.getLocationDrawable
import app.location.utils.getShortAddress
import app.location.utils.parseLatLng
import com.squareup.picasso.Picasso as ImageLoaderProvider
import kotlinx.coroutines.launch
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.withTimeoutOrNull
import app.repo.ApiResult
import androidx.core.content.ContextCompat as DrawableResources
import androidx.fragment.app.Fragment
import app.discovered.DiscoveryScrollListener
import app.discovered.DiscoveryViewClickListener
import app.discovered.MainImageUpdater
import app.discovered.ShowMessageAction
import uk.co.dalnovan.R
import uk.co.dalnovan.model.city.City
import uk.co.dalnovan.model.countries.Country
import uk.co.dalnovan.model.map.MapMarker
import uk.co.dalnovan.model.map.MapSelection
import uk.co.dalnovan.model.map.ZoomState
import uk.co.dalnovan.model.place.Discovery
import uk.co.dalnovan.model.place.DiscoveryType
import uk.co.dalnovan.model.unsplash.UnsplashResponse
import uk.co.dalnovan.model.wikiPage.NearbyLandmark
import uk.co.dalnovan.model.wikiPage.WikiPage
import uk.co.dalnovan.ui.map.MapActionItem
import uk.co.dalnovan.ui.map.MapViewModel
import uk.co.dalnovan.ui.plans.trip.stop.tips.TipsViewModel
import uk.co.dalnovan.ui.sheet.history.TextSpeechViewModel
import uk.co.dalnovan.ui.sheet.thingstodo.ThingsToDoViewModel

/**
 * Implements DiscoveredToggle through onSetAsDiscovered. Every view model is activity-scoped, so
 * the values written here are seen by the map and other sheets of the same activity.
 */
class DiscoveryFragment : Fragment(), DiscoveredToggle {
    val mapViewModel: MapViewModel by activityViewModels()
    val discoveryViewModel: DiscoveryViewModel by activityViewModels()
    val thingsToDoViewModel: ThingsToDoViewModel by activityViewModels()
    val textSpeechViewModel: TextSpeechViewModel by activityViewModels()
    val tipsViewModel: TipsViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; reading binding before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _binding: MapSheetBinding
    private val binding get() = _binding
    var discovery: Discovery? = null
    /**
     * Remembers which view lifecycle the zoom observer was registered on. Repeated onDataReceived
     * calls on the same view add no extra observers, while a recreated view gets exactly one new
     * observer.
     */
    private var zoomObserverOwner: LifecycleOwner? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Data binding gets the map and speech view models. The lifecycle owner is
        // viewLifecycleOwner, so bound LiveData stops updating when the view is destroyed while
        // the fragment lives on.
        return PlaceInfoSheetBinding(null, inflater.inflate(R.layout.fragment_place_info, container, false)).also {
            it.setMapViewModel(mapViewModel)
            it.speechViewModel = textSpeechViewModel
            it.lifecycleOwner = viewLifecycleOwner
            _binding = it
        }.root
    }

    override fun onDestroy() {
        Log.d("appD", "onDestroy: ")
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts in the cleared look with the progress bar showing until onDataReceived finishes.
        setLoadingState(false)
        // With no arguments the sheet stays cleared and keeps its progress bar.
        arguments?.let { onDataReceived(it) }
        // The listener receives DELETE_CLICKED so it can tell this button from the action button,
        // which is given JOURNEY_CLICKED.
        binding.deleteButton.setOnClickListener(DiscoveryViewClickListener(this, DELETE_CLICKED))
    }

    /**
     * With false, wipes the previous place: hides the badge, action button and wiki section,
     * resets the image, tint and titles. With either value, the flag image shows only for true and
     * the progress bar only for false. onDataReceived calls it with false at the start and true
     * once everything is filled in.
     */
    fun setLoadingState(isLoading: Boolean) {
        if (!isLoading) {
            binding.discoveredText.isVisible = false
            binding.mainImage.setImageResource(R.drawable.ic_default_background)
            // Passing null to Picasso starts no download, and into() cancels any earlier request
            // still bound to mainImage.
            loadImage(null)
            val backgroundColor =
                DrawableResources.getColorStateList(requireContext(), R.color.background)
            binding.imageHolder.backgroundTintList = backgroundColor
            binding.titleText.text = ""
            // Also clears the map's title, not just the local text.
            updateTitle("")
            binding.actionButton.isVisible = false
            binding.primaryFragment.isVisible = false
        }
        binding.flagImage.isVisible = isLoading
        binding.progressBar.isVisible = !isLoading
    }

    fun onDataReceived(bundle: Bundle) {
        // A detached fragment has no view or context to fill, so the call is dropped.
        if (!isAdded) return
        Log.d("appD", "onDataReceived: $bundle")
        val discoveryId = bundle.getString("discoveryId")
        // Read untyped and cast safely, so a missing key or a value of another type gives null.
        val discoveryType = bundle["DiscoveryType"] as? DiscoveryType
        // A country id falls back to discoveryId only for COUNTRY sheets; for example discoveryId
        // "X" with type COUNTRY gives country id "X", while any other type leaves it null.
        val discoveryCountryId = bundle.getString("discoveryCountryId")
            ?: discoveryId.takeIf { discoveryType == DiscoveryType.COUNTRY }
        val latLng = bundle.getString("discoveryLatLng")?.parseLatLng()
        // getInt and getLong return 0 for missing keys, so 0 is treated as "no id" and a real id
        // of 0 cannot be passed.
        val zoomStateId = bundle.getInt("zoomStateId").takeIf { it != 0 }
        val landmarkId = bundle.getLong("landmarkId").takeIf { it != 0L }
        val scannedCountry = discoveryCountryId?.let {
            discoveryViewModel.countryRepo.getCountryById(discoveryCountryId)
        }
        val zoomState = zoomStateId?.let { ZoomState.getState(it) }
        // Zoom animation defaults to on when the key is absent.
        val doZoom = bundle.getBoolean("doZoom", true)
        val placeName =  bundle.getString("placeName")

        // Country statistics are shown only for country sheets.
        binding.statsFragment.isVisible = discoveryType == DiscoveryType.COUNTRY

        // Clear the values
        tipsViewModel.country.value = null
        tipsViewModel.city.value = null
        // Runs in the fragment's lifecycleScope, not the view's. The work can outlive a detach,
        // which is why isAdded is checked again after each suspending step.
        lifecycleScope.launch {
            // Reverse geocoding is capped at 25 seconds; a timeout or missing context leaves
            // address null, and later steps then skip the address-based branches.
            val address = latLng?.let { point ->
                context?.let { context -> withTimeoutOrNull(25000L) { point.getAddress(context) } }
            }
            if (!isAdded) return@launch
            // Landmark lookup falls through four sources in order: JSON under "landmark", the
            // landmarkId row, discoveryId parsed as a landmark id, then a stored discovery of
            // LANDMARK type. Each source is tried only while landmark is still null.
            var landmark = bundle.getString("landmark")?.let {
                Gson().fromJson(it, NearbyLandmark::class.java)
            } ?: landmarkId?.let { discoveryViewModel.landmarkRepo.landmarkDao.getLandmarkById(landmarkId) }
            if (landmark == null && discoveryId != null) {
                // Non-numeric ids make toLongOrNull return null, so this lookup is skipped.
                val id = discoveryId.toLongOrNull()
                if (id != null) landmark = discoveryViewModel.landmarkRepo.landmarkDao.getLandmarkById(id)
            }
            if (landmark == null && discoveryId != null) {
                val discovery = mapViewModel.getDiscoveryById(discoveryId)
                if (discovery != null && discovery.discoveryType == DiscoveryType.LANDMARK)
                    landmark = NearbyLandmark(discovery)
            }

            if (!isAdded) return@launch
            // A CITY sheet with a name looks the city up by name. Otherwise, for an untyped or
            // CITY sheet with coordinates, it picks the closest city in the containing country.
            // That match is dropped when a placeName was given and differs from the city title
            // ignoring case and the name's outer spaces, so " paris " keeps "Paris" but "Lyon"
            // rejects it.
            val city = if (placeName != null && discoveryType == DiscoveryType.CITY) {
                discoveryViewModel.cityRepo.cityDao.getByName(placeName)
            } else if (latLng != null && (
                        discoveryType == null ||
                                discoveryType == DiscoveryType.CITY)
            ) {
                val name = address?.getAddressLine(0)
                val country = discoveryViewModel.countryRepo.getCountry(latLng)
                discoveryViewModel.cityRepo.getClosestCityOrNull(latLng, country?.id, name)
                    ?.let { city ->
                        city.takeIf { placeName == null || placeName.trim().equals(city.title, ignoreCase = true) }
                    }
            } else null
            if (!isAdded) return@launch
            Log.d("appD", "onDataReceived: city: $city")
            // Some may have a null location
            val hasLocation =
                if (discoveryId != null) true
                else when (discoveryType) {
                    DiscoveryType.COUNTRY -> scannedCountry != null
                    DiscoveryType.CITY -> city != null
                    DiscoveryType.LANDMARK -> {
                        landmark != null
                    }
                    else -> false
                }
            // Branches are tried top to bottom and the first match wins. For example a CITY sheet
            // with no discoveryId, a resolved city and no landmark takes the city's discovery even
            // if placeName and latLng are also set.
            val discovery = when {
                !hasLocation -> null
                discoveryId != null -> mapViewModel.getDiscoveryById(discoveryId)
                discoveryCountryId != null -> discoveryViewModel.locationRepo.getDiscoveryByName(
                    discoveryCountryId
                )

                city != null && landmark == null &&
                        (discoveryType == DiscoveryType.CITY
                                || zoomStateId == ZoomState.STATE
                                || zoomStateId == ZoomState.CITY) -> {
                    mapViewModel.getDiscoveryById(city.discoveryId)
                }

                // With a country-level zoom state, the discovery is the one stored under the id of
                // the country containing latLng.
                latLng != null && zoomStateId == ZoomState.COUNTRY -> {
                    discoveryViewModel.countryRepo.getCountry(latLng)?.let { country ->
                        discoveryViewModel.locationRepo.getDiscoveryByName(country.id)
                    }
                }

                placeName != null && discoveryType == DiscoveryType.CITY && latLng != null -> {
                    discoveryViewModel.getCityDiscovery(placeName, latLng)
                }

                placeName == null && landmarkId != null -> {
                    mapViewModel.getDiscoveryById(landmarkId.toString())
                }

                placeName == null && landmark != null -> {
                    mapViewModel.getDiscoveryById(landmark.id.toString())
                }

                else -> null
            }
            // The border loader is passed as a function reference, so the marker builder fetches
            // region borders itself when it needs them.
            val marker = MapMarker.createMapMarker(
                discovery = discovery,
                country = scannedCountry,
                address = address,
                lng = latLng,
                animate = doZoom,
                landmark = landmark,
                placeName = placeName,
                city = city,
                type = discoveryType,
                loadBorders = discoveryViewModel.geographyRepo::getRegionBorders
            )
            // Marker borders replace the discovery's when there is more than one ring, or when one
            // ring has several points and the discovery has none. [[a],[b]] always replaces them;
            // [[a,b,c]] replaces them only if the discovery's borders are empty.
            marker?.latLngs?.let { latLngs ->
                if (latLngs.size > 1 || (latLngs.flatten().size > 1 && discovery?.borders.isNullOrEmpty()))
                    discovery?.borders = latLngs
            }
            if (!isAdded) return@launch
            // Priority for the selection point: the passed coordinates, then the discovery, then
            // the country centre, then the landmark.
            val location = latLng
                ?: discovery?.latLng ?: scannedCountry?.centerLatLng ?: landmark?.latLng
            val wikiId = discovery?.wikiPageId ?: landmark?.wikiPageId
            val selection = MapSelection(
                latLng = location,
                zoomState = zoomState,
                country = scannedCountry,
                wikiId = wikiId,
                cityId = city?.id,
                landmark = landmark,
                nearbyLandmarks = null,
                discoveryType = discoveryType
            )
            // Update the UI for the discovered status
            val isDiscovered = discovery != null
            val isManuallyAdded = discovery?.isManuallyAdded == true
            // Points come from the first source that has them, in the same resolution order as the
            // location.
            val points = discovery?.points ?: landmark?.points ?: scannedCountry?.points ?: city?.points
            val flagCountry = discoveryCountryId?.let { discoveryViewModel.countryRepo.getCountryById(it) }
            val drawable = DrawableResources.getDrawable(requireContext(), R.drawable.ic_undiscovered)
            // Picks the header icon and title from the first available source.
            when {
                discovery != null -> {
                    val icon = when (discovery.discoveryType) {
                        // Landmark discoveries use their maki icon tinted on_primary, or the
                        // generic discovered icon when they have none.
                        DiscoveryType.LANDMARK -> {
                            discovery.makiIcon?.let {
                                requireContext().getLocationDrawable( it)!!.apply {
                                    this.setTintList(
                                        ColorStateList.valueOf(
                                            ContextCompat.getColor(requireContext(), R.color.on_primary)
                                        )
                                    )
                                }
                            } ?: DrawableResources.getDrawable(requireContext(), R.drawable.ic_discovered)
                        }

                        else -> {
                            // Other discoveries show the flag for their lowercased country code;
                            // with no code the icon is null and the flag image is cleared.
                            discovery.countryCode?.let {
                                requireContext().getFlagDrawable(
                                    it.lowercase()
                                )
                            }
                        }
                    }
                    binding.flagImage.setImageDrawable(icon)
                    updateTitle(discovery.title)
                }

                flagCountry != null -> {
                    val drawable = requireContext().getFlagDrawable(flagCountry.id)
                    binding.flagImage.setImageDrawable(drawable)
                    updateTitle(flagCountry.name)
                }

                landmark != null -> {
                    updateTitle(landmark.title)
                    val icon = requireContext().getLocationDrawable(landmark.makiIcon)
                    binding.flagImage.setImageDrawable(icon)
                }

                city != null -> {
                    updateTitle(city.name)
                    val image = requireContext().getFlagDrawable(city.countryCode)
                    binding.flagImage.setImageDrawable(image)
                }

                placeName != null -> {
                    updateTitle(placeName)
                    val image = R.drawable.ic_location_placeholder
                    binding.flagImage.setImageResource(image)
                    // A bare place name has no discovered status, so the status label is hidden.
                    binding.titleText.isVisible = false
                }

                else -> {
                    // Shows the undiscovered icon at once. A second coroutine then swaps in the
                    // flag of the country containing location, if one is found.
                    binding.flagImage.setImageDrawable(drawable)
                    lifecycleScope.launch {
                        if (location == null) return@launch
                        val country = discoveryViewModel.countryRepo.getCountry(location) ?: return@launch
                        binding.flagImage.setImageDrawable(requireContext().getFlagDrawable(country.id) ?: drawable)
                    }
                }
            }

            updateDiscoveredStatus(isDiscovered, isManuallyAdded, hasLocation)
            binding.discoveredText.apply {
                // Hidden for manually added discoveries, which earn no points. Points are shown as
                // a whole number through plus_points, with "+?" when unknown, and the text is
                // enabled only once discovered.
                isVisible = hasLocation && !isManuallyAdded
                if (hasLocation) {
                    text = points?.let {
                        getString(
                            R.string.plus_points,
                            it.toInt()
                        )
                    } ?: "+?"
                    isEnabled = isDiscovered
                }
            }
            // Publishes the result to the shared map state. The default toolbar menu is set here
            // and replaced further down only if a tentative discovery is built.
            mapViewModel.selectDiscovery(discovery)
            mapViewModel.setMapSelection(selection)
            mapViewModel.setMarker(marker)
            mapViewModel.setToolbarMenu(R.menu.main_toolbar)
            if (!isAdded) return@launch
            // Tips get a city only on CITY sheets and a country only on COUNTRY sheets; every
            // other type leaves both null.
            tipsViewModel.country.value = null
            tipsViewModel.city.value = city.takeIf {discoveryType == DiscoveryType.CITY}
            if (discoveryType == DiscoveryType.COUNTRY) {
                tipsViewModel.country.value = scannedCountry
                tipsViewModel.city.value = null
            }
            // Nearby things-to-do are searched and shown only for cities; location is non-null
            // whenever showThingsToDo is true.
            val showThingsToDo = discoveryType == DiscoveryType.CITY && location != null
            if (showThingsToDo && isAdded) {
                thingsToDoViewModel.searchNearby(location!!)
            }
            binding.containerView.isVisible = showThingsToDo
            // Wiki lookup uses the first source present: landmark, known wiki id, place name,
            // country, city, then short address.
            val findWikiPage: WikiPage? = when {
                landmark != null -> {
                    // The landmark page is requested in the first language of the country
                    // containing it. The fallback title adds the city, e.g. "Tower (York)".
                    val locale = mapViewModel.countryRepository.getCountry(landmark.latLng)
                        ?.languages?.get(0)?.id
                    val cityName = city?.name
                    val postCode = if (city != null && cityName != null)
                        "${landmark.title} ($cityName)"
                    else null
                    mapViewModel.wikiRepo.getWikiPage(
                        wikiPageId = landmark.wikiPageId,
                        title = landmark.title,
                        fallbackTitle = postCode,
                        lang = locale,
                        location = landmark.latLng,
                        searchByLocation = true
                    )
                }

                selection.wikiId != null ->
                    mapViewModel.wikiRepo.getWikiPage(wikiPageId = selection.wikiId)

                placeName != null ->
                    mapViewModel.wikiRepo.getWikiPage(title = placeName, fallbackTitle = city?.name?.let { "$placeName, $it" })

                selection.country != null ->
                    mapViewModel.wikiRepo.getWikiPage(title = selection.country?.name)

                city != null ->
                    mapViewModel.wikiRepo.getWikiPage(title = city.name, fallbackTitle = city.cityAndCountry)

                address?.getShortAddress() != null ->
                    mapViewModel.wikiRepo.getWikiPage(title = address.getShortAddress())

                else -> null
            }
            mapViewModel.wikiPage.value = findWikiPage
            // The wiki section is visible only when the page has a formatted extract.
            binding.primaryFragment.isVisible = findWikiPage?.formattedExtract != null
            // The call to action switches to "see more" only for landmark sheets with a page, and
            // only while it is still blank.
            if (findWikiPage != null &&
                mapViewModel.ctaMode.value is MapActionItem.BlankItem &&
                discoveryType == DiscoveryType.LANDMARK)
                mapViewModel.setCtaMode(MapActionItem.SeeMore())
            // Hidden here; only loadPlacePhoto turns it back on, to show a photo credit.
            binding.pointsText.isVisible = false
            // Image priority: discovery image, wiki image, landmark image, each only if
            // isRasterImageName accepts it. Non-landmark places with none of these fall back to a
            // photo search, and anything else gets the default background.
            if (discovery?.imgUrl?.let { isRasterImageName(it) } == true) {
                loadImage(discovery.imgUrl)
            }
            else if (findWikiPage?.imageUrl?.let { isRasterImageName(it) } == true) {
                loadImage(findWikiPage.imageUrl)
            }
            else if (landmark?.imgUrl?.let { isRasterImageName(it) } == true) {
                loadImage(landmark.imgUrl)
            }
            else if (landmark == null && discovery?.discoveryType != DiscoveryType.LANDMARK) {
                lifecycleScope.launch {
                    loadPlacePhoto(
                        discovery = discovery, landmark = landmark,
                        scannedCountry = scannedCountry, address = address, city = city
                    )
                }
            } else loadImage(null)

            // The name comes from locationText, which updateTitle has already filled by this
            // point.
            logEvent(
                1,
                bundleOf(
                    "name" to binding.locationText.text,
                    "type" to discoveryType?.name?.lowercase(),
                    "discovered" to isDiscovered
                )
            )
            // Builds a tentative Discovery for the dialogs. COUNTRY uses the scanned country and
            // CITY the resolved city with the marker's borders. LANDMARK uses the landmark with
            // the country id passed as its address, and all other cases give null.
            val notNullDiscovery = when {
                !hasLocation -> null
                discoveryType == DiscoveryType.COUNTRY ->
                    Discovery(country = scannedCountry!!, page = findWikiPage, isTentative = true)
                discoveryType == DiscoveryType.CITY && city != null ->
                    Discovery(
                        city = city!!, page = findWikiPage,
                        borders = marker?.latLngs ?: emptyList(), isTentative = true
                    )
                discoveryType == DiscoveryType.LANDMARK ->
                    Discovery(
                        landmark = landmark!!, address = discoveryCountryId ?: scannedCountry?.id,
                        page = findWikiPage, isTentative = true
                    )
                else -> null
            }
            this@DiscoveryFragment.discovery = notNullDiscovery
            if (this@DiscoveryFragment.discovery != null) mapViewModel.setToolbarMenu(R.menu.menu_discovery_fragment)
            // Shows the flag image and hides the progress bar.
            setLoadingState(true)
        }
        // Runs at once, before the coroutine above finishes, and is skipped when the fragment has
        // no view.
        view?.let {
            if (zoomObserverOwner !== viewLifecycleOwner) {
                zoomObserverOwner = viewLifecycleOwner
                // Each zoom change is handed to MainImageUpdater.
                mapViewModel.zoom.observe(viewLifecycleOwner) { MainImageUpdater(this).invoke(it) }
            }
            // Replaces any scroll listener set by an earlier call.
            binding.scrollView.setOnScrollChangeListener(DiscoveryScrollListener(this))
        }
    }

    /**
     * The dialog names the stored tentative discovery but deletes mapViewModel's selected
     * discovery. After deleting, it re-runs onDataReceived with the same arguments so the badge
     * and menu refresh.
     */
    fun removeDiscovery() {
        AlertDialogBuilder(requireContext())
            .setTitle("Remove discovery")
            .setMessage("Would you like to un-discover '${discovery?.title}'?")
            .setPositiveButton("Remove") { _, _ ->
                lifecycleScope.launch {
                    val discovery = mapViewModel.selectedDiscovery.value ?: return@launch
                    mapViewModel.deleteDiscovery(discovery)
                    arguments?.let { onDataReceived(it) }
                }
            }
            .setNegativeButton("Cancel", null)
            .create()
            .show()
    }

    /**
     * Discovered places are tinted primary and others grey, on both the status text and the image
     * holder. A trailing "*" marks a manual addition. The action button shows only when
     * discovered, and onSetAsDiscovered reads its visibility.
     */
    fun updateDiscoveredStatus(
        isDiscovered: Boolean,
        manuallyAdded: Boolean,
        hasLocation: Boolean
    ) {
        val backgroundColor = DrawableResources
            .getColorStateList(
                requireContext(),
                if (isDiscovered) R.color.md_theme_dark_primary else R.color.grey
            )
        binding.titleText.isVisible = hasLocation
        binding.titleText.text = if (isDiscovered)
            "DISCOVERED${if (manuallyAdded) "*" else ""}"
        else "UNDISCOVERED"
        binding.titleText.setTextColor(backgroundColor)
        binding.imageHolder.backgroundTintList = backgroundColor
        binding.flagImage.isVisible = true
        binding.progressBar.isVisible = false
        binding.actionButton.isVisible = isDiscovered
        binding.actionButton.setOnClickListener(DiscoveryViewClickListener(this, JOURNEY_CLICKED))

    }

    /**
     * Keeps the map toolbar title and the sheet header in step.
     */
    fun updateTitle(title: String?) {
        mapViewModel.setTitle(title)
        binding.locationText.text = title
    }

    /**
     * A null URL or a failed load shows the default background. fit() waits until mainImage has
     * been measured before resizing.
     */
    fun loadImage(imgUrl: String?) {
        Log.d("appD", "loadImage: $imgUrl")
        ImageLoaderProvider.get()
            .load(imgUrl).apply {
                error(R.drawable.ic_default_background)
                fit().centerCrop()
            }.into(binding.mainImage)
    }

    /**
     * Searches Unsplash for a photo of the place when no stored or wiki image exists. The name
     * comes from the discovery, landmark, city with country, country, short address, then the
     * current map selection. With no name, or no main photo found, the image is left as it is.
     */
    suspend fun loadPlacePhoto(
        discovery: Discovery?,
        landmark: NearbyLandmark?,
        scannedCountry: Country?,
        address: Address?,
        city: City?
    ) {
        val selection = mapViewModel.mapSelection.value
        val placeName = discovery?.title ?: landmark?.title ?: city?.cityAndCountry ?: scannedCountry?.name
        ?: address?.getShortAddress() ?: context?.let { selection?.getPlaceName(it) }
        Log.d("appD", "loadImageFromInternet: placeName: $placeName")
        placeName ?: return
        val photos = discoveryViewModel.photosRepo.getPhotos(placeName)
        // Only a successful API result is read; an error result leaves responses null and nothing
        // is loaded.
        val responses = (photos as? ApiResult.ApiSuccess<*>)?.data as UnsplashResponse?
        val img = responses?.getMainPhoto(placeName)
        if (img != null) {
            loadImage(img.url)
            // The credit text carries links, made clickable by the movement method set below.
            binding.pointsText.text = img.getCreditTxt { ShowMessageAction(this).invoke(it) }
            binding.pointsText.isVisible = true
            binding.pointsText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Action codes passed to DiscoveryViewClickListener to tell the two buttons apart.
     */
    companion object {
        const val JOURNEY_CLICKED = 1
        const val DELETE_CLICKED = 0
    }

    /** The map's "set as discovered" toolbar item, while this sheet is showing. */
    override fun onSetAsDiscovered() {
        val discoveryFragment = this
        if (discoveryFragment != null) {
            // A visible action button means the place is discovered, so the toggle offers removal;
            // otherwise it asks to add the discovery manually.
            if (discoveryFragment.binding.actionButton.visibility == View.VISIBLE) {
                discoveryFragment.removeDiscovery()
            } else {
                // The positive button passes this fragment and code 0 to DiscoveryDialogAction,
                // which carries out the manual add.
                MaterialAlertDialogBuilder(discoveryFragment.requireContext(), 0)
                    .setTitle("Manually add discovery")
                    .setMessage(
                        "Would you like to set '" + discoveryFragment.discovery?.title +
                                "' to discovered?\n\nNote: you can only receive points for discovering places in real-time & not by adding them manually."
                    )
                    .setPositiveButton("Set to Discovered", DiscoveryDialogAction(discoveryFragment, 0))
                    .setNegativeButton("Cancel", null)
                    .create()
                    .show()
            }
        }
    }
}
