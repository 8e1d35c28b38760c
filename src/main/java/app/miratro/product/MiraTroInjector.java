package app.miratro.product;

/**
 * Injects MiraTroFragment; the fragment component implements it and BaseMiraTroFragment calls it
 * once, when the fragment is first attached.
 */
public interface MiraTroInjector {
    void inject();
}
