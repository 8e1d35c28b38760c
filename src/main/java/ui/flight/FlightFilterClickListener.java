/*
 * Click handler for the filter dialog's two buttons. Action 0 reads the sort chips, the departure
 * and arrival time sliders and the stops chips, closes the dialog, and publishes a FlightFilter
 * through the view model's flight repository. Any other action only closes the dialog. The
 * dialog's binding must be set when the click arrives, or the handler throws instead of applying
 * anything.
 */
package ui.flight;

import android.view.View;

import app.databinding.FlightFilterBinding;
import app.repo.FlightRepo;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.collections.CollectionsKt;
import java.util.List;
import java.util.Objects;
import uk.co.dalnovan.R;
import uk.co.dalnovan.model.thingstodo.requests.shared.Sorting;
import uk.co.dalnovan.ui.flight.FlightViewModel;
import uk.co.dalnovan.ui.flight.list.FlightFilterDialogFragment;

public final class FlightFilterClickListener implements View.OnClickListener {
    /**
     * 0 applies the filter; any other value dismisses the dialog.
     */
    public final int action;
    public final FlightFilterDialogFragment fragment;

    public FlightFilterClickListener(FlightFilterDialogFragment flightFilterDialogFragment, int action) {
        this.action = action;
        this.fragment = flightFilterDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FlightFilterDialogFragment flightFilterDialogFragment = this.fragment;
                int classId = FlightFilterDialogFragment.CLASS_ID;
                Intrinsics.checkNotNullParameter(flightFilterDialogFragment, "this$0");
                // Each later read of binding is checked for null again, and any null leads to an
                // uninitialized property exception below.
                FlightFilterBinding binding = flightFilterDialogFragment.binding;
                Integer num = null;
                if (binding != null) {
                    List<Integer> sortChipIds = binding.sortByChips.getCheckedChipIds();
                    Intrinsics.checkNotNullExpressionValue(sortChipIds, "binding.sortByChips.checkedChipIds");
                    // Only the first checked sort chip counts; with none checked, null is passed
                    // to getSort.
                    Integer sortChipId = CollectionsKt.firstOrNull(sortChipIds);
                    String sort = Sorting.Companion.getSort(sortChipId);
                    FlightFilterBinding departBinding = flightFilterDialogFragment.binding;
                    if (departBinding != null) {
                        // Range slider values are passed to the filter as they are, as floats,
                        // with no conversion.
                        List<Float> values = departBinding.departRangeSlider.getValues();
                        Intrinsics.checkNotNullExpressionValue(values, "binding.departRangeSlider.values");
                        FlightFilterBinding arrivalBinding = flightFilterDialogFragment.binding;
                        if (arrivalBinding != null) {
                            List<Float> values2 = arrivalBinding.arrivalRangeSlider.getValues();
                            Intrinsics.checkNotNullExpressionValue(values2, "binding.arrivalRangeSlider.values");
                            FlightFilterBinding stopsBinding = flightFilterDialogFragment.binding;
                            if (stopsBinding != null) {
                                List<Integer> checkedChipIds = stopsBinding.stopsChips.getCheckedChipIds();
                                // Stops filter: 1 direct, 2 one stop, 3 two or more
                                if (!checkedChipIds.isEmpty()) {
                                    Integer num2 = checkedChipIds.get(0);
                                    // The first checked chip is mapped to 1 for direct, 2 for one
                                    // stop and 3 for two or more.
                                    if (num2 == null || num2.intValue() != R.id.direct_chip) {
                                        if (num2 == null || num2.intValue() != R.id.one_stop_chip) {
                                            if (num2 != null && num2.intValue() == R.id.two_or_more_chip) {
                                                num = 3;
                                            }
                                        } else {
                                            num = 2;
                                        }
                                    } else {
                                        num = 1;
                                    }
                                }
                                // The dialog is popped from navigation before the filter is
                                // published, so the value is set after the pop request.
                                NavHostFragment.findNavController(flightFilterDialogFragment).popBackStack();
                                FlightViewModel viewModel = (FlightViewModel) flightFilterDialogFragment.viewModelLazy.getValue();
                                FlightFilterDialogFragment.FlightFilter filters = new FlightFilterDialogFragment.FlightFilter(sort, num, values, values2);
                                FlightRepo flightRepo = viewModel.flightRepo;
                                Objects.requireNonNull(flightRepo);
                                // The whole filter is replaced with one value built from sort,
                                // stops and both slider ranges.
                                flightRepo.getFilter().setValue(filters);
                                return;
                            }
                            // Reached only when binding was null on one of the reads above.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                FlightFilterDialogFragment flightFilterDialogFragment2 = this.fragment;
                int classId2 = FlightFilterDialogFragment.CLASS_ID;
                Intrinsics.checkNotNullParameter(flightFilterDialogFragment2, "this$0");
                // Closes the dialog and leaves the repository's filter unchanged.
                NavHostFragment.findNavController(flightFilterDialogFragment2).popBackStack();
                return;
        }
    }
}
