/*
 * Describes which duration fields a period carries: a name, the ordered field types, and an index
 * map. The map runs from fixed slots (days at 3 through seconds at 6) to positions in a period's
 * values array. getValue reads a period through that map. equals and hashCode depend only on the
 * field types, not on the name or the map.
 */
package datetime;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import org.joda.time.base.BasePeriod;

public final class PeriodType implements Serializable {
    public static int INDEX_DAYS = 3;
    public static int INDEX_HOURS = 4;
    public static int INDEX_MINUTES = 5;
    public static int INDEX_SECONDS = 6;
    public final String name;
    public final FieldType[] fieldTypes;
    /**
     * One entry per fixed slot, holding a values-array position, or -1 when the slot is not
     * carried.
     */
    public final int[] indexes;

    /**
     * Reads slot index through the map. A slot mapped to -1 reads as 0. The period is cast to
     * BasePeriod, so any other PeriodSource throws ClassCastException.
     */
    public final int getValue(PeriodSource period, int index) {
        int fieldIndex = this.indexes[index];
        // For example, indexes[INDEX_HOURS] = 1 reads values[1] of the period.
        return (fieldIndex == -1) ? 0 : ((BasePeriod) period).values[fieldIndex];
    }

    public final boolean contains(FieldType type) {
        int index = -1;
        int i = 0;
        for (FieldType fieldType : this.fieldTypes) {
            // Compares by identity, so only the same FieldType instance counts as contained.
            if (fieldType == type) {
                index = i;
                break;
            }
            i++;
        }
        return index >= 0;
    }

    public PeriodType(String name2, FieldType[] fieldTypes2, int[] indices) {
        this.name = name2;
        this.fieldTypes = fieldTypes2;
        this.indexes = indices;
    }

    @Override
    public final boolean equals(Object periodType) {
        if (this == periodType) {
            return true;
        }
        if (!(periodType instanceof PeriodType)) {
            return false;
        }
        // Names are ignored: two types listing the same fields in the same order are equal,
        // whatever they are called.
        return Arrays.equals(this.fieldTypes, ((PeriodType) periodType).fieldTypes);
    }

    @Override
    public final int hashCode() {
        int total = 0;
        int i = 0;
        while (true) {
            FieldType[] fieldTypeArr = this.fieldTypes;
            if (i >= fieldTypeArr.length) {
                return total;
            }
            // Adds one bit per field ordinal, for example ordinals 3 and 4 give 8 + 16 = 24. Equal
            // field arrays always produce the same sum, which keeps this consistent with equals.
            total += 1 << ((FieldType.Element) fieldTypeArr[i]).ordinal;
            i++;
        }
    }

    @Override
    public final String toString() {
        // For example, a name of DayTime prints as PeriodType[DayTime].
        return new StringBuilder("PeriodType[").append(this.name).append("]").toString();
    }

    static {
        new HashMap<>(32);
    }

    public static PeriodType standardType;
    public static PeriodType dayTimeType;

}
