/*
 * Rebuilds an AppEventParcel from a safe-parcel object. The object header gives the offset where
 * its data ends, and the loop routes each field by id to the flag or to one of the two binders. A
 * field that never appears keeps false or null, and a repeated id keeps the last value read.
 */
package ads.appevent;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads what AppEventParcel.writeToParcel writes; unknown field ids are skipped.
 */
public final class AppEventParcelCreator implements Parcelable.Creator<AppEventParcel> {
    @Override
    public AppEventParcel createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        boolean enabled = false;
        IBinder listener = null;
        IBinder binder = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    enabled = SafeParcelReader.readBoolean(in, header);
                    break;
                case 2:
                    listener = SafeParcelReader.readIBinder(in, header);
                    break;
                case 3:
                    binder = SafeParcelReader.readIBinder(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
            }
        }
        // Leaves the position at the object's end, so the caller's next read gets what followed
        // the object, as ParcelTest checks.
        in.setDataPosition(end);
        return new AppEventParcel(enabled, listener, binder);
    }

    @Override
    public AppEventParcel[] newArray(int size) {
        return new AppEventParcel[size];
    }
}
