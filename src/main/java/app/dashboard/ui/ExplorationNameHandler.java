/*
 * Receives the name entered in the rename dialog opened by ExplorationClickListener and starts the
 * rename in the exploration view model's scope.
 */
package app.dashboard.ui;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import exploration.coroutines.ChangeNameCoroutineKt;
import kotlin.coroutines.Continuation;
import uk.co.dalnovan.ui.sheet.dashboard.ExplorationFragment;
import uk.co.dalnovan.ui.sheet.exploration.ExplorationViewModel;

public final class ExplorationNameHandler extends Lambda implements Function1 {
    public final ExplorationFragment fragment;

    public ExplorationNameHandler(ExplorationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String newName = (String) obj;
        // A null name throws; empty or unchanged names are not filtered here and go straight to
        // the coroutine.
        Intrinsics.checkNotNullParameter(newName, "it");
        ExplorationFragment fragment = this.fragment;
        ExplorationViewModel explorationViewModel = fragment.getExplorationViewModel();
        // The rename runs asynchronously in the view model scope, so invoke returns at once and
        // the work is cancelled if that view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(explorationViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ChangeNameCoroutineKt.changeNameCoroutine(explorationViewModel, newName, (Continuation) continuation));
        return Unit.INSTANCE;
    }
}
