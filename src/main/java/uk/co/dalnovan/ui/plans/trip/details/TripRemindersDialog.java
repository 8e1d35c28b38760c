/*
 * Shows a full-screen form for picking the active-trip reminder day count kept in the trip view
 * model's preferences. It inflates the form, fills a dropdown with the stored value and a fixed
 * list of choices, and hands saving to a listener on the submit button. The trip view model comes
 * from the host activity's store, so it is the same instance that other fragments there use.
 */
package uk.co.dalnovan.ui.plans.trip.details;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;

import tripdetails.InjectableFragment;

import app.databinding.DropdownFormBinding;

import trackselection.TripRemindersSaveClickListener;

import uk.co.dalnovan.R;
import uk.co.dalnovan.ui.plans.trip.TripViewModel;

public final class TripRemindersDialog extends InjectableFragment {
    public DropdownFormBinding binding;
    public final ViewModelLazy tripViewModel;

    public TripRemindersDialog() {
        super();
        // Scoped to the host activity, so the preferences read below come from the shared trip
        // view model.
        this.tripViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TripViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));
    }

    @Override
    public int getTheme() {
        return R.style.AppTheme_FullScreenDialogTheme;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        DropdownFormBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.trip_reminders_dialog_fragment, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "it");
        this.binding = inflated;
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Shows the stored "activeTripReminderDays" value as text, or 7 when none is saved.
        this.binding.dropdown.setText((CharSequence)String.valueOf(((TripViewModel)this.tripViewModel.getValue()).getPrefs().getInt("activeTripReminderDays", 7)));
        this.binding.submitButton.setOnClickListener(new TripRemindersSaveClickListener(this));
        // Fixed choices from 2 to 50; a saved value outside the list, such as 12, still shows
        // through the text set above.
        this.binding.dropdown.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.list_item_textview, kotlin.collections.ArraysKt.toMutableList(new Integer[] { 2, 3, 4, 5, 6, 7, 8, 9, 10, 14, 21, 28, 31, 50 })));
    }
}
