package app.di;

import uk.co.dalnovan.ExplorerFcmService;

/**
 * Injects the dependencies of the FCM service.
 */
public interface FcmServiceInjector {

    /**
     * Called once per service instance, from ExplorerFcmServiceBase.onCreate before
     * super.onCreate().
     */
    void injectFcmService(ExplorerFcmService service);
}
