// Stand-in for the safe-parcel library's reading helpers: reads what SafeParcelWriter writes.
package kf;

import android.os.IBinder;
import android.os.Parcel;

public final class SafeParcelReader {
    /** Reads an object header and returns where the object ends. */
    public static int readObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        if (getFieldId(header) != 20293) {
            throw new IllegalArgumentException("Expected an object header, got " + header);
        }
        int size = readSize(parcel, header);
        return parcel.dataPosition() + size;
    }

    public static int getFieldId(int header) {
        return header & 0xFFFF;
    }

    public static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        readSize(parcel, header);
        return parcel.readInt() != 0;
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        int end = readSize(parcel, header) + parcel.dataPosition();
        IBinder binder = end > parcel.dataPosition() ? parcel.readStrongBinder() : null;
        parcel.setDataPosition(end);
        return binder;
    }

    public static void skipField(Parcel parcel, int header) {
        parcel.setDataPosition(readSize(parcel, header) + parcel.dataPosition());
    }
}
