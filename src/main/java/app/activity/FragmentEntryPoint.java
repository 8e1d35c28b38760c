/*
 * Declares the injection hook HiltInjectableFragment calls once on its first attach.
 */
package app.activity;

public interface FragmentEntryPoint {

    void injectFragment();
}
