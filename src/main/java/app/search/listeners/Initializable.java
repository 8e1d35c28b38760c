package app.search.listeners;

/**
 * Implemented by the object host.generatedComponent() returns. HiltInjector calls initialize once per host.
 */
public interface Initializable {
    void initialize();
}
