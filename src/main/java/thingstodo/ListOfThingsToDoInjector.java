/*
 * Interface that ListOfThingsToDoFragmentBase casts its generated component to before calling
 * injectFragment once.
 */
package thingstodo;

public interface ListOfThingsToDoInjector {
    void injectFragment();
}
