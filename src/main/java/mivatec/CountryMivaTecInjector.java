package mivatec;

/**
 * The object returned by CountryMivaTecFragmentBase.E() must implement this.
 */
public interface CountryMivaTecInjector {
    void inject();
}
