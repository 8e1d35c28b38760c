package app.map.tasks;

import uk.co.dalnovan.ui.map.ManageDownloadCoroutine;
import uk.co.dalnovan.ui.map.MapsFragment;

public final class LaunchMapCoroutine extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public LaunchMapCoroutine(MapsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Each call builds a fresh ManageDownloadCoroutine for this fragment, with a null
        // continuation.
        x.d_2.E(x.d_2.z(this.fragment), null, 0, new ManageDownloadCoroutine(this.fragment, null), 3);
        return kotlin.Unit.INSTANCE;
    }

    public final MapsFragment fragment;
}
