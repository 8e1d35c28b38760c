/*
 * Service-level component type; casting it to FcmServiceInjector or LocationServiceInjector gives
 * the service base classes their inject methods.
 */
package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseFragmentComponent implements
    ServiceComponent,
    GeneratedComponent,

    FcmServiceInjector,
    LocationServiceInjector {

}
