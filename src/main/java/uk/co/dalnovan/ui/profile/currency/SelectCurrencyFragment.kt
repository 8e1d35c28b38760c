/*
 * Shows a full-screen currency picker dialog with a searchable list. onCreateView inflates the
 * layout and builds the binding by hand, and onViewCreated needs that binding to exist before it
 * runs. onViewCreated sets up the close button and the adapter, and sends search text to the view
 * model's filter. It then watches the view model's filtered list to refresh the adapter.
 */
package uk.co.dalnovan.ui.profile.currency

import app.adapters.ClearOnFocusLostListener
import app.adapters.SearchQueryListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.shape.MaterialShapeDrawable
import app.currency.CurrencyAdapter
import app.currency.CurrencySelectedHandler
import app.currency.SelectCurrencyFragmentBase
import kotlinx.coroutines.launch
import trackselection.SelectCurrencyCloseClickListener
import uk.co.dalnovan.R
import uk.co.dalnovan.databinding.FragmentSelectCurrencyBinding

class SelectCurrencyFragment : SelectCurrencyFragmentBase() {

	private val viewModel: SelectCurrencyViewModel by viewModels()

	lateinit var binding: FragmentSelectCurrencyBinding
	lateinit var adapter: CurrencyAdapter

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {
		// The layout is inflated with attachToRoot false because the fragment returns the root to
		// the framework itself.
		val view = inflater.inflate(R.layout.fragment_select_currency, container, false)
		// id of the child view that is looked up next, reported if it is missing
		var missingId = R.id.appbarlayout
		// The lookups are nested, and missingId is changed before each one, so the error names the
		// first view that is absent; if only the toolbar is missing, the message names
		// R.id.toolbar.
		val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appbarlayout)
		if (appBarLayout != null) {
			missingId = R.id.collapsingtoolbarlayout
			val collapsingToolbarLayout =
				ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, R.id.collapsingtoolbarlayout)
			if (collapsingToolbarLayout != null) {
				missingId = R.id.currency_list
				val currencyList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.currency_list)
				if (currencyList != null) {
					missingId = R.id.toolbar
					val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
					if (toolbar != null) {
						// The cast needs the layout's root to be a CoordinatorLayout, or it throws
						// ClassCastException.
						val root = view as CoordinatorLayout
						binding = FragmentSelectCurrencyBinding(
							root,
							appBarLayout,
							collapsingToolbarLayout,
							currencyList,
							toolbar
						)
						return root
					}
				}
			}
		}
		// This line is reached only when one of the four lookups returned null.
		val resourceName = view.resources.getResourceName(missingId)
		throw NullPointerException("Missing required view with ID: $resourceName")
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		(binding.appbarlayout as AppBarLayout).setStatusBarForeground(
			MaterialShapeDrawable.createWithElevationOverlay(requireContext(), 0.0f)
		)
		(binding.toolbar as Toolbar)
			.setNavigationOnClickListener(SelectCurrencyCloseClickListener(this))
		// The adapter must be set here, before the observer below reads adapter.currencies.
		adapter = CurrencyAdapter(CurrencySelectedHandler(this))
		(binding.currencyList as RecyclerView).adapter = adapter
		(binding.currencyList as RecyclerView).setHasFixedSize(false)
		// Each call starts a separate coroutine in the view model's scope to run filterCurrencies
		// with the given text.
		val onSearch: (String) -> Unit = { search ->
			val model = viewModel
			model.viewModelScope.launch { model.filterCurrencies(search) }
		}
		((binding.toolbar as Toolbar).menu.getItem(0).actionView as SearchView).apply {
			isFocusable = true
			// With iconified-by-default off, the search field stays open instead of collapsing to
			// an icon.
			setIconifiedByDefault(false)
			requestFocusFromTouch()
			// Both listeners send text to the same onSearch callback, so a focus change and typing
			// both start filtering.
			setOnQueryTextFocusChangeListener(ClearOnFocusLostListener(onSearch))
			setOnQueryTextListener(SearchQueryListener(onSearch))
		}
		// Tying the observer to viewLifecycleOwner stops updates once the view is destroyed; a
		// null list is ignored.
		viewModel.visibleCurrencies.observe(viewLifecycleOwner) { list ->
			if (list != null) {
				// The adapter is replaced only when the new list differs from the one shown.
				if (adapter.currencies != list) {
					adapter.currencies = list
					// The whole list is redrawn, because a full replacement gives no per-item
					// change details.
					adapter.notifyDataSetChanged()
				}
			}
		}
	}

	/**
	 * This theme makes the dialog appear full screen.
	 */
	override fun getTheme() = R.style.AppTheme_FullScreenDialogTheme
}
