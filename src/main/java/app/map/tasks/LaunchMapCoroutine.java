/*
 * A no-argument callback that starts manageDownload for the fragment in a coroutine on the
 * fragment's lifecycle scope and returns at once. Download handling therefore does not block the
 * caller and is cancelled along with that lifecycle.
 */
package app.map.tasks;

import uk.co.dalnovan.ui.map.MapsFragment;

public final class LaunchMapCoroutine extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public LaunchMapCoroutine(MapsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> uk.co.dalnovan.ui.map.ManageDownloadCoroutineKt.manageDownload(this.fragment, continuation));
        return kotlin.Unit.INSTANCE;
    }

    public final MapsFragment fragment;
}
