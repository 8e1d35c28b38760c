package app.di;

import app.discovery.LocationReceiverInjector;
import components.GeneratedComponent;
import context.ContextUtils;

/**
 * Callers cast this component to the listed interfaces; dropping one makes that cast throw
 * ClassCastException.
 */
public abstract class BaseViewModelComponent implements
    ContextUtils.ViewModelComponentBuilder,
    dagger.hilt.android.internal.managers.c_2.a_2,
    dagger.hilt.android.internal.managers.g_2.a_2,
    GeneratedComponent,

    Listener,
    LocationReceiverInjector {

}
