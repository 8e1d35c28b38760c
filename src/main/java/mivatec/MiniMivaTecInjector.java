package mivatec;

/**
 * The object returned by MiniMivaTecFragmentBase.E() must implement this.
 */
public interface MiniMivaTecInjector {
    void inject();
}
