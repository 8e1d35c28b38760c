/*
 * Collects entry points that Hilt's managers look up on the app-wide component: the service
 * component builder used by ServiceComponentManager, the activity-retained builder and the
 * fragment context flag, plus the app's own Listener and LocationReceiverInjector.
 */
package app.di;

import app.discovery.LocationReceiverInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseViewModelComponent implements
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    GeneratedComponent,

    Listener,
    LocationReceiverInjector {

}
