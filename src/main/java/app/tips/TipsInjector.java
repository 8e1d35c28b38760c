/*
 * Hook that the fragment's component is cast to, so that inject() runs once on attach.
 */
package app.tips;

public interface TipsInjector {
    void inject();
}
