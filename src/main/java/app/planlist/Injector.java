/*
 * Single injection hook that HiltFragment calls once, after casting its generated component to
 * this type.
 */
package app.planlist;

public interface Injector {
    void inject();
}
