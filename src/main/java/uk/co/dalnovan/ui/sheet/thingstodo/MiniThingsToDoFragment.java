/*
 * Fragment that previews things-to-do products from a ThingsToDoViewModel held in the host
 * activity's ViewModelStore. The constructor sets up the lazy view model and an adapter whose
 * click handler opens ThingsToDoActivity for a product. onCreateView builds the binding by hand
 * and checks each required child view. onViewCreated hides the section, attaches the adapter,
 * observes products through ObserverWrapper and sets a click listener. ThingsListUpdater keeps the
 * section hidden while the list is empty and gives the adapter at most three items.
 */
package uk.co.dalnovan.ui.sheet.thingstodo;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


import kotlin.collections.CollectionsKt;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;

import app.databinding.ExpandableButtonBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import app.thingstodo.BaseMiniThingsToDoFragment;
import app.thingstodo.ThingsToDoAdapter;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.thingstodo.responses.search.ThingsToDoProduct;
import uk.co.dalnovan.ui.common.custom.ExpandableRecyclerView;
import uk.co.dalnovan.ui.miratro.ThingsToDoActivity;


import androidx.viewbinding.ViewBindings;

public final class MiniThingsToDoFragment extends BaseMiniThingsToDoFragment {
	public static final int DEFAULT_INDEX = 0;
	/**
	 * Created once in the constructor, so it outlives any single view; each new view attaches it
	 * again in onViewCreated.
	 */
	public final ThingsToDoAdapter adapter;
	/**
	 * Set in onCreateView; every later read throws if it is still unset.
	 */
	public ExpandableButtonBinding binding;
	public final ViewModelLazy thingsToDoViewModel$delegate;

	public final ViewModelLazy<ThingsToDoViewModel> getThingsToDoViewModel() {
		return this.thingsToDoViewModel$delegate;
	}

	// Opens the details screen of the tapped product
	final class ProductClickHandler extends Lambda implements Function1 {
		public ProductClickHandler() {
			super(1);
		}

		@Override
		public Object invoke(Object p0) {
			ThingsToDoProduct thingsToDoProduct = (ThingsToDoProduct) p0;
			// Throws if the adapter passes a null product.
			Intrinsics.checkNotNullParameter(thingsToDoProduct, "it");
			Fragment fragment = MiniThingsToDoFragment.this;
			Intent intent = new Intent(fragment.requireContext(), ThingsToDoActivity.class);
			// Both extras are read from the product; getPricing() and getSummary() must return
			// non-null values, or the chained call throws.
			intent.putExtra("productId", thingsToDoProduct.getProductCode());
			intent.putExtra("priceFrom", thingsToDoProduct.getPricing().getSummary().getFromPrice());
			fragment.startActivity(intent);
			return Unit.INSTANCE;
		}
	}

	public MiniThingsToDoFragment() {
		ViewModelStoreProvider ownerProducer$iv = new ViewModelStoreProvider(this);
		CreationExtrasProvider extrasProducer$iv = new CreationExtrasProvider(this);
		Function0 factoryProducer$iv = new ViewModelFactoryProvider(this);
		// Store, extras and factory all come from requireActivity(), so the view model belongs to
		// the host activity's ViewModelStore rather than this fragment's.
		this.thingsToDoViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ThingsToDoViewModel.class), ownerProducer$iv, extrasProducer$iv, factoryProducer$iv);
		// Taps reach ProductClickHandler, which calls requireContext, so the fragment must be
		// attached when a row is tapped.
		this.adapter = new ThingsToDoAdapter(new ProductClickHandler());
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
		View view = layoutInflater.inflate(R.layout.fragment_mini_things_to_do, viewGroup, false);
		LinearLayout linearLayout = (LinearLayout) view;
		// id tracks the child being looked up, so on failure the exception names the first one
		// missing.
		int id = R.id.recycler;
		ExpandableRecyclerView recycler = (ExpandableRecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
		if (recycler != null) {
			id = R.id.title_txt;
			// The title view is only checked for presence and is not passed to the binding.
			if ((TextView) ViewBindings.findChildViewById(view, R.id.title_txt) != null) {
				id = R.id.view_all_btn;
				MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.view_all_btn);
				if (button != null) {
					// The inflated root LinearLayout fills both of the first two constructor
					// arguments, next to the recycler and the button.
					LinearLayout root = (this.binding = new ExpandableButtonBinding(linearLayout, linearLayout, recycler, button, 1)).getRoot();
					Intrinsics.checkNotNullExpressionValue(root, "inflate(inflater, contai\u2026nding = it\n        }.root");
					return root;
				}
			}
		}
		// Reached when any required child is absent; the reported name is that of the id reached
		// in the chain.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);
		ExpandableButtonBinding fragmentMiniThingsToDoBinding = this.binding;
		if (fragmentMiniThingsToDoBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		LinearLayout parentView = fragmentMiniThingsToDoBinding.secondaryLayout;
		Intrinsics.checkNotNullExpressionValue(parentView, "binding.parentView");
		// Starts hidden; ThingsListUpdater shows it once a non-empty list arrives.
		parentView.setVisibility(View.GONE);
		ExpandableButtonBinding fragmentMiniThingsToDoBinding3 = this.binding;
		if (fragmentMiniThingsToDoBinding3 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		fragmentMiniThingsToDoBinding3.expandableRecyclerView.setAdapter(this.adapter);
		LiveData products = ((ThingsToDoViewModel) this.thingsToDoViewModel$delegate.getValue()).products;
		LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
		Function1 function1 = new ThingsListUpdater();
		// Observing with the view lifecycle owner removes the observer when the view is destroyed.
		products.observe(viewLifecycleOwner, new ObserverWrapper(function1));
		ExpandableButtonBinding fragmentMiniThingsToDoBinding4 = this.binding;
		if (fragmentMiniThingsToDoBinding4 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		// The click listener is given this fragment.
		fragmentMiniThingsToDoBinding4.expandableTitleTxt.setOnClickListener(new app.ui.click.ThingsToDoClickListener(this));
	}

	// Shows the first three products and the "view all" button when there are more
	final class ThingsListUpdater extends Lambda implements Function1 {
		@Override
		public Object invoke(Object p0) {
			List it = (List) p0;
			ThingsToDoAdapter thingsToDoAdapter = MiniThingsToDoFragment.this.adapter;
			// Throws if LiveData delivers null instead of a list.
			Intrinsics.checkNotNullExpressionValue(it, "it");
			// take(3) keeps at most the first three: five products give three rows, a two-item
			// list is kept whole.
			thingsToDoAdapter.thingsToDo = CollectionsKt.take(it, 3);
			// The list is replaced rather than edited, so the whole adapter is refreshed.
			thingsToDoAdapter.notifyDataSetChanged();
			ExpandableButtonBinding fragmentMiniThingsToDoBinding2 = MiniThingsToDoFragment.this.binding;
			if (fragmentMiniThingsToDoBinding2 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			LinearLayout linearLayout = fragmentMiniThingsToDoBinding2.secondaryLayout;
			Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.parentView");
			// XOR with true negates isEmpty: an empty list gives 8 (GONE), otherwise 0 (VISIBLE).
			linearLayout.setVisibility(it.isEmpty() ^ true ? 0 : 8);
			ExpandableButtonBinding fragmentMiniThingsToDoBinding3 = MiniThingsToDoFragment.this.binding;
			if (fragmentMiniThingsToDoBinding3 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			MaterialButton materialButton = fragmentMiniThingsToDoBinding3.expandableTitleTxt;
			Intrinsics.checkNotNullExpressionValue(materialButton, "binding.viewAllBtn");
			// The button appears only when items were cut off: five products show it, exactly
			// three hide it.
			materialButton.setVisibility(it.size() > 3 ? 0 : 8);
			return Unit.INSTANCE;
		}

		public ThingsListUpdater() {
			super(1);
		}
	}
}
