package app.di;

import components.GeneratedComponent;
import factories.ReceiverFactories;

/**
 * Receivers reach their factory entry point by casting this component to it.
 */
public abstract class BaseReceiverComponent implements
    ReceiverFactories.ReceiverFactoryEntryPoint,
    GeneratedComponent {

}
