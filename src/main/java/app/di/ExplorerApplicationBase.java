/*
 * Application base that owns the app-wide Hilt component and fires its Listener callback once,
 * before the platform's onCreate work runs.
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import uk.co.dalnovan.ExplorerApplication;

public abstract class ExplorerApplicationBase extends Application implements GeneratedComponentManager<Object> {

    /**
     * ApplicationComponentManager calls this supplier to build AppComponent, with this application
     * as its context, the first time generatedComponent() is called.
     */
    public final ApplicationComponentManager appComponentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override public Object get() {
            return new AppComponent(new ApplicationContextModule(ExplorerApplicationBase.this));
        }
    });

    @Override public final Object generatedComponent() {
        return appComponentManager.generatedComponent();
    }

    public boolean injected = false;

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            // The component must implement Listener, or this cast throws ClassCastException. The
            // flag set just before keeps a second onCreate call from firing onAction again.
            Listener listener = (Listener) generatedComponent();
            ExplorerApplication application = (ExplorerApplication) this;
            listener.onAction();
        }
        super.onCreate();
    }
}
