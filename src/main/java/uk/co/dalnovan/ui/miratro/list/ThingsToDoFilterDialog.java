/*
 * A full-screen filter dialog for things-to-do results. It binds its layout by hand and sets up a
 * price range slider, sort chips, order chips and include-flag chips, then fills them from the
 * current search state. The view model comes from the three provider lambdas, which all point at
 * the hosting activity, so it lives in the activity's ViewModelStore and is shared with other
 * users of that store rather than tied to the dialog. onCreateView must run before onViewCreated
 * and the other methods, since it is the only place binding is assigned. Each restored value is
 * taken from the search request when that field is present, and otherwise from the products
 * request.
 */
package uk.co.dalnovan.ui.miratro.list;

import thingstodo.FilterDialogClickListener;
import thingstodo.ThingsToDoFilterDialogBase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import app.databinding.ThingsToDoFilterDialogBinding;
import app.dispatch.ThingsToDoChipsCallback;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Reflection;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.slider.RangeSlider;

import java.util.ArrayList;
import java.util.List;


import uk.co.dalnovan.R;
import uk.co.dalnovan.model.thingstodo.requests.product.Filtering;
import uk.co.dalnovan.model.thingstodo.requests.product.GetProductsRequest;
import uk.co.dalnovan.model.thingstodo.requests.search.Price;
import uk.co.dalnovan.model.thingstodo.requests.search.SearchRequest;
import uk.co.dalnovan.model.thingstodo.requests.shared.PaginationSearch;
import uk.co.dalnovan.model.thingstodo.requests.shared.Sorting;
import uk.co.dalnovan.ui.sheet.thingstodo.ThingsToDoViewModel;

public final class ThingsToDoFilterDialog extends ThingsToDoFilterDialogBase {
    public static final int DEFAULT_VALUE = 0;

    /** The binding object for this fragment. */
    public ThingsToDoFilterDialogBinding binding;

    /** The view model for this dialog. */
    public final ViewModelLazy viewModel =
            (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                    this, Reflection.getOrCreateKotlinClass(ThingsToDoViewModel.class),
                    new ViewStoreProvider(this),
                    new CreationExtrasProvider(this),
                    new ViewModelFactoryProvider(this));

    /**
     * Disables the ascending and descending chips whenever the featured chip's id is among the
     * given checked ids, and enables them otherwise. For example, [featured_chip] disables both
     * and an empty list enables both. onViewCreated calls it after the sort chip group has been
     * restored, so the order chips start in the matching state.
     */
    public final void setFeaturedDependentEnabled(final List<Integer> selectedChip) {
        final boolean isChipSelected = selectedChip.contains(R.id.featured_chip);
        final boolean enabled = !isChipSelected;
        binding.ascendingChip.setEnabled(enabled);
        binding.descendingChip.setEnabled(enabled);
    }

    @Override
    public final View onCreateView(
            final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container; the fragment manager
        // attaches the returned view itself.
        final View view = inflater.inflate(R.layout.fragment_things_to_do_filter_dialog, container, false);
        // Every required child view must be present, otherwise the id of the first missing one is reported
        int missingId = R.id.appbarlayout;
        // Before each lookup, missingId is set to the id about to be checked. When any view is
        // absent, control drops out of the nested ifs with missingId naming that view. The app
        // bar, collapsing toolbar, featured, free-cancel, price, private-tour and skip-line chips
        // and view2 are only checked for presence and are not kept in the binding.
        if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbarlayout) != null) {
            missingId = R.id.apply_btn;
            final MaterialButton applyBtn = (MaterialButton) ViewBindings.findChildViewById(view, R.id.apply_btn);
            if (applyBtn != null) {
                missingId = R.id.ascending_chip;
                final Chip ascendingChip = (Chip) ViewBindings.findChildViewById(view, R.id.ascending_chip);
                if (ascendingChip != null) {
                    missingId = R.id.ascending_descending_chips;
                    final ChipGroup ascendingDescendingChips =
                            (ChipGroup) ViewBindings.findChildViewById(view, R.id.ascending_descending_chips);
                    if (ascendingDescendingChips != null) {
                        missingId = R.id.collapsingtoolbarlayout;
                        if ((CollapsingToolbarLayout) ViewBindings.findChildViewById(view, R.id.collapsingtoolbarlayout) != null) {
                            missingId = R.id.date_chip;
                            final Chip dateChip = (Chip) ViewBindings.findChildViewById(view, R.id.date_chip);
                            if (dateChip != null) {
                                missingId = R.id.descending_chip;
                                final Chip descendingChip = (Chip) ViewBindings.findChildViewById(view, R.id.descending_chip);
                                if (descendingChip != null) {
                                    missingId = R.id.duration_chip;
                                    final Chip durationChip = (Chip) ViewBindings.findChildViewById(view, R.id.duration_chip);
                                    if (durationChip != null) {
                                        missingId = R.id.featured_chip;
                                        if ((Chip) ViewBindings.findChildViewById(view, R.id.featured_chip) != null) {
                                            missingId = R.id.free_cancel_chip;
                                            if ((Chip) ViewBindings.findChildViewById(view, R.id.free_cancel_chip) != null) {
                                                missingId = R.id.includes_chip_group;
                                                final ChipGroup includesChipGroup =
                                                        (ChipGroup) ViewBindings.findChildViewById(view, R.id.includes_chip_group);
                                                if (includesChipGroup != null) {
                                                    missingId = R.id.price_chip;
                                                    if ((Chip) ViewBindings.findChildViewById(view, R.id.price_chip) != null) {
                                                        missingId = R.id.price_range_slider;
                                                        final RangeSlider priceRangeSlider =
                                                                (RangeSlider) ViewBindings.findChildViewById(view, R.id.price_range_slider);
                                                        if (priceRangeSlider != null) {
                                                            missingId = R.id.price_range_txt;
                                                            final TextView priceRangeTxt =
                                                                    (TextView) ViewBindings.findChildViewById(view, R.id.price_range_txt);
                                                            if (priceRangeTxt != null) {
                                                                missingId = R.id.private_tour_chip;
                                                                if ((Chip) ViewBindings.findChildViewById(view, R.id.private_tour_chip) != null) {
                                                                    missingId = R.id.rating_chip;
                                                                    final Chip ratingChip =
                                                                            (Chip) ViewBindings.findChildViewById(view, R.id.rating_chip);
                                                                    if (ratingChip != null) {
                                                                        missingId = R.id.skip_line_chip;
                                                                        if ((Chip) ViewBindings.findChildViewById(view, R.id.skip_line_chip) != null) {
                                                                            missingId = R.id.sort_by_chips;
                                                                            final ChipGroup sortByChips =
                                                                                    (ChipGroup) ViewBindings.findChildViewById(view, R.id.sort_by_chips);
                                                                            if (sortByChips != null) {
                                                                                missingId = R.id.toolbar;
                                                                                final Toolbar toolbar =
                                                                                        (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                                if (toolbar != null) {
                                                                                    missingId = R.id.view2;
                                                                                    if (ViewBindings.findChildViewById(view, R.id.view2) != null) {
                                                                                        // Every lookup succeeded. The inflated root itself
                                                                                        // must be a ConstraintLayout, or this cast throws
                                                                                        // ClassCastException.
                                                                                        final ConstraintLayout root = (ConstraintLayout) view;
                                                                                        // The binding holds the root plus the twelve views
                                                                                        // the dialog uses later; this is the only assignment
                                                                                        // of binding.
                                                                                        this.binding = new ThingsToDoFilterDialogBinding(root,
                                                                                                applyBtn, ascendingChip, ascendingDescendingChips,
                                                                                                dateChip, descendingChip, durationChip,
                                                                                                includesChipGroup, priceRangeSlider, priceRangeTxt,
                                                                                                ratingChip, sortByChips, toolbar);
                                                                                        return root;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. The resource name of that id goes into the exception
        // message so the missing view can be identified.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        // binding is already set here, because onCreateView runs first and returned its root.
        super.onViewCreated(view, savedInstanceState);

       // The slider covers 0 to 500 in steps of 5 and starts at the full range. Any values set on
       // it later must lie within those bounds and on that step grid.
       binding.priceRangeSlider.setValueTo(500f);
       binding.priceRangeSlider.setValueFrom(0f);
       binding.priceRangeSlider.setValues(CollectionsKt.listOf(new Float[]{0f, 500f}));
       binding.priceRangeSlider.setStepSize(5f);
       // Every value change, whether from the user or from setValues in the restore below,
       // rewrites the label. The direct call that follows sets the label for the initial [0, 500]
       // pair.
       binding.priceRangeSlider.addOnChangeListener((RangeSlider.OnChangeListener) (slider, value, fromUser) -> updatePriceRangeText(slider));
       updatePriceRangeText(binding.priceRangeSlider);


        /*---sort-by-chips------*/
        binding.sortByChips.setOnCheckedStateChangeListener(new ThingsToDoChipsCallback(this));

        // Apply and toolbar navigation use the same listener class bound to this dialog; the
        // second argument, 0 for apply and 1 for navigation, tells the two uses apart.
        binding.applyBtn.setOnClickListener(new FilterDialogClickListener(this, 0));
        binding.toolbar.setNavigationOnClickListener(new FilterDialogClickListener(this, 1));

        // The current search state from the activity-scoped view model is the source for every
        // restored control below. It carries an optional search request and an optional products
        // request, and each value prefers the search request.
        final PaginationSearch paginationSearch =
                ((ThingsToDoViewModel) this.viewModel.getValue()).getSearchState().getValue();
        final RangeSlider priceRangeSlider = binding.priceRangeSlider;

        final SearchRequest simpleSearchRequest = paginationSearch.getSearchRequest();
        // The price is read only when both the search request and its product filtering are
        // present; otherwise null sends both bounds to the products-request fallback.
        final Price price = simpleSearchRequest != null && simpleSearchRequest.getProductFiltering() != null
                ? simpleSearchRequest.getProductFiltering().getPrice()
                : null;

        final GetProductsRequest getProductsRequest = paginationSearch.getProductsRequest();
        // The filtering is null when there is no products request, which leaves only the slider
        // defaults as the fallback.
        final Filtering filtering = getProductsRequest != null ? getProductsRequest.getFiltering() : null;

        // Lower bound: the search price's from value, else the products-request lowest price cut
        // to a whole number by intValue, else 0. Each bound is chosen on its own, so a search
        // price of 20 to null combined with a highest price of 300 gives [20, 300].
        final float mi;
        if (price != null) {
            mi = (float) price.getFrom();
        } else if (filtering != null && filtering.getLowestPrice() != null) {
            mi = filtering.getLowestPrice().intValue();
        } else {
            mi = 0f;
        }

        final float ma;
        // The upper bound uses the search price's to value only when it is non-null, then the
        // products-request highest price, and finally the slider's maximum of 500.
        if (price != null && price.getTo() != null) {
            ma = price.getTo().intValue();
        } else if (filtering != null && filtering.getHighestPrice() != null) {
            ma = filtering.getHighestPrice().intValue();
        } else {
            ma = binding.priceRangeSlider.getValueTo();
        }

        // Setting the pair also fires the change listener added above, so the label shows the
        // restored range.
        priceRangeSlider.setValues(CollectionsKt.listOf(new Float[]{mi, ma}));
        /*---sort-by-chips------*/

        binding.sortByChips.check(Sorting.Companion.getSortId(paginationSearch.getSearchRequest() != null
        && paginationSearch.getSearchRequest().getProductSorting() != null
        && paginationSearch.getSearchRequest().getProductSorting().getSort() != null
                ? paginationSearch.getSearchRequest().getProductSorting().getSort()
                : paginationSearch.getProductsRequest() != null
                        && paginationSearch.getProductsRequest().getSorting() != null
                        ? paginationSearch.getProductsRequest().getSorting().getSort()
                        : null));

        // Sorting follows the same order of sources. The sort key, and separately the order, come
        // from the search request's product sorting when that value is set, else from the products
        // request's sorting, else null. The id from getSortId is checked in the sort chip group
        // unconditionally, while an order chip is checked only when getOrderId maps the order to
        // an id.
        final Integer orderId = Sorting.Companion.getOrderId(paginationSearch.getSearchRequest() != null
                && paginationSearch.getSearchRequest().getProductSorting() != null
                && paginationSearch.getSearchRequest().getProductSorting().getOrder() != null
                ? paginationSearch.getSearchRequest().getProductSorting().getOrder()
                : paginationSearch.getProductsRequest() != null
                        && paginationSearch.getProductsRequest().getSorting() != null
                        ? paginationSearch.getProductsRequest().getSorting().getOrder()
                : null);

        if (orderId != null) {
            binding.ascendingDescendingChips.check(orderId.intValue());
        }

        /*---include-chips------*/
        final Iterable flags = paginationSearch.getSearchRequest() != null
        && paginationSearch.getSearchRequest().getProductFiltering() != null
        && paginationSearch.getSearchRequest().getProductFiltering().getFlags() != null
                ? paginationSearch.getSearchRequest().getProductFiltering().getFlags()
                : paginationSearch.getProductsRequest() != null
                         && paginationSearch.getProductsRequest().getFiltering() != null
                            ? paginationSearch.getProductsRequest().getFiltering().getFlags()
                            : null;

        // Flags come from the search request's product filtering when its flag list is non-null,
        // and otherwise from the products request's filtering. When neither source has a list, no
        // include chip is touched.
        if (flags != null) {
            final List<Integer> flagIds = new ArrayList<>();

            for (final Object element : flags) {
                // Each element is cast to String. A flag that getFlagIds maps to null has no chip
                // and is skipped.
                final String flag = (String) element;
                final Integer flagId = Filtering.Companion.getFlagIds(flag);

                if (flagId != null) {
                    flagIds.add(flagId);
                }
            }

            // The collected ids are checked in the includes chip group one by one, in flag order.
            for (final Integer flagId : flagIds) {
                final int chipId = flagId.intValue();
                binding.includesChipGroup.check(chipId);
            }
        }


        /*---featured-chips------*/
        setFeaturedDependentEnabled(binding.sortByChips.getCheckedChipIds());

        // The duration, date and rating chips are shown only for a free-text search and set to
        // GONE otherwise, so they take no space. All three get the same visibility.
        for (final Object sortByChip : CollectionsKt.listOf(new Chip[]{binding.durationChip, binding.dateChip, binding.ratingChip})) {
            int visibility;

            visibility = (paginationSearch.isFreeTextSearch()) ? View.VISIBLE : View.GONE;

            ((Chip) sortByChip).setVisibility(visibility);
        }
    }

    /**
     * Writes the two thumb values, each cut to a whole number, as "min - max", and appends "+"
     * when the upper thumb sits at the slider's maximum. With values [20, 500] and valueTo 500 the
     * text is "20 - 500+"; with [0, 250] it is "0 - 250".
     */
    public final void updatePriceRangeText(final RangeSlider slider) {
        binding.priceRangeTxt.setText(
                ((int)((Number)slider.getValues().get(0)).floatValue() + " - "
                        + (int)((Number)slider.getValues().get(1)).floatValue()
                        + (slider.getValues().get(1) != null
                                && slider.getValues().get(1) == slider.getValueTo() ? "+" : ""))
        );
    }

    /**
     * Gives this dialog the full-screen dialog style instead of the default dialog theme.
     */
    @Override
    public final int getTheme() {
        return R.style.AppTheme_FullScreenDialogTheme;
    }
}
