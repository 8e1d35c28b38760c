/*
 * Callback for the name dialog. It writes the entered text into the title of the view model's
 * selected plan and reposts the plan so observers refresh. If a plan is present, it launches
 * UpdatePlanNameJob with that plan in the view model's scope.
 */
package app.activity;

import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import dagger.hilt.internal.Preconditions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import uk.co.dalnovan.model.activity.ActivityPlan;
import uk.co.dalnovan.ui.plans.activity.ActivityViewModel;
import uk.co.dalnovan.ui.plans.activity.ViewActivityFragment;

public final class ActivityTitleUpdater extends Lambda implements Function1 {
    public final ViewActivityFragment fragment;

    public ActivityTitleUpdater(ViewActivityFragment viewActivityFragment) {
        super(1);
        fragment = viewActivityFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        ActivityViewModel viewModel = fragment.getActivityViewModel();
        MutableLiveData<ActivityPlan> liveData = viewModel.selectedPlan;
        ActivityPlan plan = liveData.getValue();
        if (plan != null) {
            plan.setTitle(str);
        }
        // The post happens even when there is no plan, in which case observers receive null.
        liveData.postValue(plan);
        // postValue is delivered later on the main thread, so this read still returns the old
        // value. That is the same plan object whose title was just set, or null.
        ActivityPlan currentPlan = viewModel.selectedPlan.getValue();
        if (currentPlan != null) {
            // The job runs in the view model's scope, so it is cancelled when the view model is
            // cleared, not when the fragment is.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdatePlanNameJob(viewModel, currentPlan, null));
        }
        return Unit.INSTANCE;
    }
}
