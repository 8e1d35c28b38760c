/*
 * Single-method callback asked whether the splash screen should stay.
 */
package app.splash;

public interface KeepOnScreenCondition {
    boolean keepOnScreen();
}
