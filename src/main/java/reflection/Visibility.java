/*
 * Lists the four visibility levels that Callable2.getVisibility can report.
 */
package reflection;

public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;

}
