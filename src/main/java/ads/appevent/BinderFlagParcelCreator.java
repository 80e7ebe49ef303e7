/*
 * Rebuilds a BinderFlagParcel the same way, with two fields: id 1 is the flag and id 2 the binder.
 * A field that never appears keeps false or null, and a repeated id keeps the last value read.
 */
package ads.appevent;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads what BinderFlagParcel.writeToParcel writes; unknown field ids are skipped.
 */
public final class BinderFlagParcelCreator implements Parcelable.Creator<BinderFlagParcel> {
    @Override
    public BinderFlagParcel createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        boolean enabled = false;
        IBinder binder = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    enabled = SafeParcelReader.readBoolean(in, header);
                    break;
                case 2:
                    binder = SafeParcelReader.readIBinder(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        // Ends at the offset taken from the object header, so a value the caller wrote after the
        // object is read next.
        in.setDataPosition(end);
        return new BinderFlagParcel(enabled, binder);
    }

    @Override
    public BinderFlagParcel[] newArray(int size) {
        return new BinderFlagParcel[size];
    }
}
