/*
 * Reacts to a checkbox toggle in one of two screens, selected by the action code. Code 0, on the
 * plan details screen, clears the trip start date when checked and sets it to the current moment
 * when unchecked. Any other code, in the tour filter dialog, copies the filter's country id into
 * its primary country id when checked, clears it when unchecked, and posts the filter back to its
 * live data.
 */
package app.plans.edit;

import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.internal.Intrinsics;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import java.util.Date;

import uk.co.dalnovan.ui.plans.trip.edit.EditPlanDetailsFragment;
import uk.co.dalnovan.ui.plans.trip.search.TourFilterDialogFragment;
import uk.co.dalnovan.ui.plans.trip.search.TourSearchFilter;

public final class TripCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final Fragment fragment;
    public TripCheckedChangeListener(Fragment fragment, int action) {
        this.action = action; this.fragment = fragment;
    }

    @Override public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        final Fragment target = this.fragment;
        switch (action) {
            case 0: {
                EditPlanDetailsFragment fragment = (EditPlanDetailsFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Ticking the box removes any start date; unticking it restarts the date from the
                // current moment.
                fragment.getTripViewModel().setStartDate(isChecked ? null : new Date());
                break;
            }
            default: {
                TourFilterDialogFragment dialogFragment = (TourFilterDialogFragment) target;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                MediatorLiveData filterLiveData = dialogFragment.getViewModel().filters;
                TourSearchFilter filter = (TourSearchFilter) filterLiveData.getValue();
                if (filter != null) {
                    // Stays null when the box is unchecked or no country is chosen, so the primary
                    // country is cleared in both cases.
                    Integer primaryCountryId = null;
                    TourSearchFilter.TextId countryId = filter.countryId;
                    if (countryId != null) {
                        Integer id = countryId.id;
                        // Fails fast when the country has no id
                        id.intValue();
                        if (isChecked) {
                            primaryCountryId = id;
                        }
                    }
                    filter.primaryCountryId = primaryCountryId;
                }
                // The same mutated object is posted again, so observers of the filter live data
                // are notified of the in-place change.
                filterLiveData.postValue(filter);
                break;
            }
        }
    }
}
