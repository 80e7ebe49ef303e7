// Stand-in for the safe-parcel library's writer. A field header is (size << 16) | id; a size that
// does not fit in 16 bits is 0xFFFF there and follows in its own int.
package kf;

import android.os.IBinder;
import android.os.Parcel;

public final class SafeParcelWriter {
    /** Opens the header of an object or variable-size field and returns where its data starts. */
    public static int z(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the size of the data that started at start into the header that z opened. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder binder, boolean writeNull) {
        if (binder == null) {
            if (writeNull) {
                parcel.writeInt(id);
            }
            return;
        }
        int start = z(parcel, id);
        parcel.writeStrongBinder(binder);
        finishObjectHeader(parcel, start);
    }
}
