/*
 * Gathers four typed values, cast from the w, x, y and z fields of one s.c_2. A value of the wrong
 * type throws ClassCastException.
 */
package app.codec;

public final class ConfigBundle {
    public final ProtoHolderSix first;
    public final FloatHolder second;
    public final ConfigHolderSeven third;
    public final ProtoHolderK fourth;

    public ConfigBundle(s.c_2 context) {
        this.first = (ProtoHolderSix)context.w;
        this.second = (FloatHolder)context.x;
        this.third = (ConfigHolderSeven)context.y;
        this.fourth = (ProtoHolderK)context.z;
    }
}
