package app.di;

import uk.co.dalnovan.LocationUpdatesService;

/**
 * Injects the dependencies of the location updates service.
 */
public interface LocationServiceInjector {

    /**
     * Called once per service instance, from ExplorerLocationServiceBase.onCreate.
     */
    void injectLocationService(LocationUpdatesService service);
}
