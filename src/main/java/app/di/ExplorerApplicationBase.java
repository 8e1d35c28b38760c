package app.di;

import android.app.Application;

import components.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.d_2;
import dagger.hilt.android.internal.managers.e;
import uk.co.dalnovan.ExplorerApplication;

public abstract class ExplorerApplicationBase extends Application implements GeneratedComponentManager {

    /**
     * Created with the application object and final, so every generatedComponent() call goes
     * through this one manager.
     */
    public final d_2 appComponentManager = new d_2(new e() {});

    @Override public final Object generatedComponent() {
        return appComponentManager.E();
    }

    public boolean injected = false;

    @Override
    public void onCreate() {
        // The flag limits onAction to a single run even if onCreate is reached again.
        if (!injected) {
            injected = true;
            Listener listener = (Listener) generatedComponent();
            ExplorerApplication application = (ExplorerApplication) this;
            listener.onAction();
        }
        super.onCreate();
    }
}
