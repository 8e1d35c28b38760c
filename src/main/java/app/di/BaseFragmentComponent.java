package app.di;

import components.GeneratedComponent;

/**
 * The service bases cast their component to these two injectors, so both must stay listed.
 */
public abstract class BaseFragmentComponent implements
    GeneratedComponent,

    FcmServiceInjector,
    LocationServiceInjector {

}
