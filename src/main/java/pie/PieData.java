/*
 * Immutable value for one pie slice. It holds the slice amount, the label as a string resource id
 * and the colour as a colour resource id. equals, hashCode and toString are based on those values.
 */
package pie;

public final class PieData {
    public final float number;
    public final int label;
    public final int colour;

    public PieData(float number, int label, int colour) {
        this.number = number;
        this.label = label;
        this.colour = colour;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PieData)) {
            return false;
        }
        PieData that = (PieData) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with hashCode.
        if (Float.compare(this.number, that.number) != 0) {
            return false;
        }
        if (this.label != that.label) {
            return false;
        }
        return this.colour == that.colour;
    }

    @Override
    public int hashCode() {
        // Computed as (31 × hash(number) + hash(label)) × 31 + hash(colour). For example, number
        // 0f, label 2 and colour 3 give (0 + 2) × 31 + 3 = 65.
        return (((((31 * Float.hashCode(this.number)) + Integer.hashCode(this.label)) * 31) + Integer
                .hashCode(this.colour)));
    }

    @Override
    public String toString() {
        return "PieData(number="
                + this.number
                + ", label="
                + this.label
                + ", colour="
                + this.colour
                + ')';
    }
}
