package app.codec;

public final class FloatHolder {
    /**
     * context.w must be a Float or null. A cast never converts, so an Integer throws
     * ClassCastException.
     */
    public final Float value;

    // The logic for creating the contents of this holder
    public FloatHolder(ac.b_2 context) {
        // Creates the value
        this.value = (Float)context.w;
    }
}
