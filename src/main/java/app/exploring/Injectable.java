/*
 * Gives BaseHiltFragment one no-argument call that triggers field injection on its generated
 * component.
 */
package app.exploring;

public interface Injectable {
    void inject();
}
