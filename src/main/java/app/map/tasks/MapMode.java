/*
 * Seven map modes: a default, three editing modes, two viewing modes and a timeline.
 */
package app.map.tasks;

public enum MapMode {
    DEFAULT, EDIT_COUNTRIES, EDIT_TRIP, EDIT_ACTIVITY, VIEW_TRIP, VIEW_ACTIVITY, TIMELINE;
}
