/*
 * Parcelable value carrying an enabled flag, a label, a level and a type, written in the
 * SafeParcel format and read back through CREATOR.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import values.ValueConverter;
import resources.DrawableResources;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelState extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelState> CREATOR = new ParcelStateCreator();
    public final boolean enabled;
    public final String label;
    public final int level;
    public final int type;

    public ParcelState(boolean enabled, String label, int levelCode, int typeCode) {
        this.enabled = enabled;
        this.label = label;
        // Stored one below the converted value: if ValueConverter.convert returns 3, level is 2;
        // type below follows the same rule.
        this.level = ValueConverter.convert(levelCode) - 1;
        this.type = DrawableResources.resolve(typeCode) - 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        // Field ids 1 to 4 must match the cases in ParcelStateCreator; finishObjectHeader fills in
        // the size reserved by beginObjectHeader, so it must come last.
        SafeParcelWriter.writeBoolean(parcel, 1, this.enabled);
        SafeParcelWriter.writeString(parcel, 2, this.label);
        SafeParcelWriter.writeInt(parcel, 3, this.level);
        SafeParcelWriter.writeInt(parcel, 4, this.type);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
