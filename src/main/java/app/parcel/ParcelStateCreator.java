/*
 * Rebuilds a ParcelState from SafeParcel data by reading field headers up to the object's end
 * position, then calling the constructor.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelStateCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String label = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields keep these defaults: enabled false, label null, level and type 0.
        boolean enabled = false;
        int level = 0;
        int type = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the header's low 16 bits, the field id; a header whose low bits
            // equal 3 selects level.
            switch ((char) readInt) {
                case 1:
                    enabled = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 2:
                    label = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    level = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    type = SafeParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    // Skips an unknown id by its size, so extra fields do not stop the read.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Fails unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelState(enabled, label, level, type);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ParcelState[size];
    }
}
