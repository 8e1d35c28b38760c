/*
 * Mirrors a changed Path into the exploring view model. It logs the path and publishes its start
 * date as lastUpdated when it differs from the date already held. It also publishes the path's
 * total length, formatted as a distance label. A null path does nothing.
 */
package app.exploring;

import android.util.Log;

import app.location.utils.DistanceUtilsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import java.util.Date;
import java.util.Objects;

import uk.co.dalnovan.model.path.Path;
import uk.co.dalnovan.ui.sheet.exploring.ExploringFragment;
import uk.co.dalnovan.ui.sheet.exploring.ExploringViewModel;

public final class PathChangeHandler extends Lambda implements Function1 {
    public final ExploringFragment fragment;

    public PathChangeHandler(ExploringFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Path pathFragment = (Path) obj;
        if (pathFragment != null) {
            ExploringFragment fragment = this.fragment;
            Objects.requireNonNull(fragment);
            Log.d("devD", "pathChange: " + pathFragment);
            ExploringViewModel viewModel = fragment.getExploringViewModel();
            Date date = pathFragment.getStartDate();
            Objects.requireNonNull(viewModel);
            // The start date must be non-null. A null throws here, before either value is posted.
            Intrinsics.checkNotNullParameter(date, "date");
            Date oldstOpenDate = viewModel.lastUpdated.getValue();
            // Only publish the start date when it changed
            if (!(oldstOpenDate != null && oldstOpenDate.getTime() == date.getTime())) {
                viewModel.lastUpdated.postValue(date);
            }
            ExploringViewModel viewModel1 = fragment.getExploringViewModel();
            int length = pathFragment.getTotalLength();
            // The distance label is posted for every non-null path, even when the length has not
            // changed.
            viewModel1.distanceLabel.postValue(DistanceUtilsKt.formatDistance(length));
        }
        return Unit.INSTANCE;
    }
}
