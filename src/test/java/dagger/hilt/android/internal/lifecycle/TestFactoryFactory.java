package dagger.hilt.android.internal.lifecycle;

import java.util.Collections;

/**
 * Test-only: Hilt's view-model factory with no Hilt view models, for test hosts that stand in for
 * the app's components until they join the build (its constructor is package-private).
 */
public final class TestFactoryFactory {
    private TestFactoryFactory() { }

    public static DefaultViewModelFactories.InternalFactoryFactory empty() {
        return new DefaultViewModelFactories.InternalFactoryFactory(Collections.emptyMap(), null);
    }
}
