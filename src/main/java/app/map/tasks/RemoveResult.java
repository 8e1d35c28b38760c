/*
 * Outcome of a removal: success, a general error, or a discovery that cannot be removed.
 */
package app.map.tasks;

public enum RemoveResult {
    SUCCESS, ERROR, CANNOT_REMOVE_DISCOVERY;
}
