/*
 * Callback with a single no-argument tap hook.
 */
package app.map.tasks;

public interface MapActionListener {
  void onTap();
}
