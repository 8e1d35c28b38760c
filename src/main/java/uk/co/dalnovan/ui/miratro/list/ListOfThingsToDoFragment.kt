/*
 * Shows a list of things to do, loaded by destination or by keyword through a view model shared
 * with the hosting activity, under a toolbar with a search field and a filter button. onCreateView
 * checks the required child views and builds the binding. onViewCreated then wires the adapter,
 * search, toolbar and load-state listener, starts collecting load states and triggers the first
 * load from the arguments. The adapter is created with the fragment, not the view, so listeners
 * tied to a view are replaced when the view is recreated. isFiltered is read each time a load
 * state arrives to decide whether the filter badge shows.
 */
package uk.co.dalnovan.ui.miratro.list

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import app.databinding.ListOfThingsToDoBinding
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import androidx.fragment.app.setFragmentResultListener
import kotlinx.coroutines.Job
import thingstodo.HideKeyboardOnFocusLost
import thingstodo.ListOfThingsToDoFragmentBase
import thingstodo.LoadStateBinder
import thingstodo.LoadStateListener
import thingstodo.FilterResultListener
import thingstodo.QueryTextListener
import thingstodo.ThingsToDoAdapter
import uk.co.dalnovan.R
import uk.co.dalnovan.model.thingstodo.responses.search.ThingsToDoProduct
import uk.co.dalnovan.ui.sheet.thingstodo.ThingsToDoViewModel
import app.location.utils.navigateWithAnim

class ListOfThingsToDoFragment : ListOfThingsToDoFragmentBase() {

    /**
     * Scoped to the activity, so every fragment in it shares this instance and its state outlives
     * this fragment's view.
     */
    val viewModel: ThingsToDoViewModel by activityViewModels()

    /**
     * Assigned only in onCreateView; reading it earlier throws.
     */
    lateinit var binding: ListOfThingsToDoBinding

    var job: Job? = null

    var isFiltered = false

    /**
     * Created on the first load-state emission and reused after that, so repeated emissions never
     * stack new badges.
     */
    var filterController: BadgeDrawable? = null

    /**
     * Kept so the listener from an earlier view can be detached from the longer-lived adapter.
     */
    private var loadStateBinder: LoadStateBinder? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_list_of_things_to_do, container, false)
        // Id of the first required child found missing, reported in the exception below
        var missingId = R.id.appbarlayout
        // Checks run in a fixed order: appbar, collapsing toolbar, error text, no-results text,
        // progress bar, recycler, toolbar. For example, if the progress bar is absent, missingId
        // is already progress_bar when the checks fall through. The two app bar views are only
        // checked and are not kept in the binding.
        if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appbarlayout) != null) {
            missingId = R.id.collapsingtoolbarlayout
            if (ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, R.id.collapsingtoolbarlayout) != null) {
                // A root that is not a CoordinatorLayout throws here, not the missing-view
                // exception.
                val root = view as CoordinatorLayout
                missingId = R.id.error_txt
                val errorTxt = ViewBindings.findChildViewById<TextView>(view, R.id.error_txt)
                if (errorTxt != null) {
                    missingId = R.id.no_results_txt
                    val noResultsTxt = ViewBindings.findChildViewById<TextView>(view, R.id.no_results_txt)
                    if (noResultsTxt != null) {
                        missingId = R.id.progress_bar
                        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar)
                        if (progressBar != null) {
                            missingId = R.id.things_to_do_recycler
                            val recycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.things_to_do_recycler)
                            if (recycler != null) {
                                missingId = R.id.toolbar
                                val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                                if (toolbar != null) {
                                    binding = ListOfThingsToDoBinding(root, errorTxt, noResultsTxt, progressBar, recycler, toolbar)
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the appropriate adapter
        binding.recycler.adapter = adapter

        // Implements search view based off keyword param
        (binding.toolbar.menu.getItem(0).actionView as SearchView).run {
            // The search view must be the toolbar menu's first item, or the cast above fails. Not
            // iconified by default keeps the field open rather than collapsed to an icon.
            isFocusable = true
            isIconifiedByDefault = false
            requestFocusFromTouch()

            setOnQueryTextFocusChangeListener(HideKeyboardOnFocusLost.INSTANCE)

            // Sets search view listener for searching by keyword
            setOnQueryTextListener(QueryTextListener(this@ListOfThingsToDoFragment))

            // Expands search view with the search term passed in
            arguments?.getString("searchTerm")?.let { searchTerm ->
                setQuery(searchTerm, false)
                // The query is set without submitting, so no search starts from the listener. The
                // search from the arguments is started below through searchByKeyword.
                visibility = View.VISIBLE
                onActionViewExpanded()
            }
        }

        // Binds toolbar navigation callback, i.e. back press
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        // Binds toolbar menu callback
        binding.toolbar.setOnMenuItemClickListener { item ->
            item.run {
                // Returning true consumes the click; any other item returns false and is left to
                // default handling.
                if (itemId == R.id.sort_filter_action_view) {
                    onSortFilterBtnPressed()
                    true
                } else
                    false
            }
        }

        // Binds loadState of adapter so state can be used to update ui, then collects the ui state
        loadStateBinder?.let { adapter.removeLoadStateListener(it) }
        // Removing the old listener first stops each view recreation from adding another listener
        // to the same adapter.
        adapter.addLoadStateListener(LoadStateBinder(this).also { loadStateBinder = it })
        // Collection pauses below STARTED and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            collectUiState()
        }

        // Loads things to do list on initial launch
        arguments?.getString("destinationId")?.let { it ->
            viewModel.loadProducts(it)
        }

        // When both arguments are present, loadProducts runs first and searchByKeyword follows.
        arguments?.getString("searchTerm")?.let { it ->
            viewModel.searchByKeyword(it)
        }

        // Each filter-state emission goes to a fresh LoadStateListener bound to this fragment.
        viewModel.filterState.observe(viewLifecycleOwner) { LoadStateListener(this).invoke(it) }
        Log.d("kesD", "onViewCreated: listofthing")
    }

    /**
     * A tap passes the product code as "productId" and the summary from-price as "priceFrom" to
     * the product screen. The activity's back callback reads "productId" only from its own intent,
     * so back from a screen reached this way returns to the list.
     */
    val adapter = ThingsToDoAdapter(ProductDiffCallback) { thingsToDo ->
        findNavController().navigateWithAnim(
            R.id.nav_thing_to_do,
            bundleOf(
                "productId" to thingsToDo.productCode,
                "priceFrom" to thingsToDo.pricing.summary.fromPrice,
            ),
            singleTop = true,
        )
    }

    /** Opens the filter dialog; its result ("filterReq") says whether a filter is now set. */
    fun onSortFilterBtnPressed() {
        findNavController().navigate(R.id.nav_things_to_do_filter)
        // Registered after navigating; registering again under "filterReq" replaces the earlier
        // listener for that key.
        setFragmentResultListener("filterReq", FilterResultListener(this))
    }

    /** Keeps the badge on the filter button in step with the list: shown while a filter is set. */
    private suspend fun collectUiState() {
        // collect suspends for as long as the flow stays active, so this coroutine does no other
        // work.
        adapter.loadStateFlow.collect {
            val badge = filterController ?: BadgeDrawable.create(requireContext()).also { filterController = it }
            // Attaching happens on every emission, so the same badge is re-anchored to the filter
            // item each time.
            BadgeUtils.attachBadgeDrawable(badge, binding.toolbar, R.id.sort_filter_action_view)
            badge.isVisible = isFiltered
        }
    }

    /**
     * Rows count as the same item when their product codes match; their contents are compared with
     * ThingsToDoProduct's equals.
     */
    object ProductDiffCallback : DiffUtil.ItemCallback<ThingsToDoProduct>() {
        override fun areItemsTheSame(
            oldItem: ThingsToDoProduct,
            newItem: ThingsToDoProduct,
        ) = oldItem.productCode == newItem.productCode

        override fun areContentsTheSame(
            oldItem: ThingsToDoProduct,
            newItem: ThingsToDoProduct,
        ) = oldItem == newItem
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
