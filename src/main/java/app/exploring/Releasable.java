/*
 * Declares one no-argument release call, whose effect each implementer defines.
 */
package app.exploring;

public interface Releasable {
    void release();
}
