/*
 * Wraps one ProtoHolderSeven, taken by cast from the context's w field.
 */
package app.codec;

public final class ConfigHolderSeven {
    public final ProtoHolderSeven config;

    // Constructor
    public ConfigHolderSeven(nb.c_2 context) {
        this.config = (ProtoHolderSeven)context.w;
    }
}
