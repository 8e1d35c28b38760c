/*
 * Abstract read-only view of a label, a level and an enabled flag.
 */
package app.codec;

public abstract class Attribute {
    public abstract String getLabel();
    public abstract int getLevel();
    public abstract boolean isEnabled();
}
