/*
 * Carries a boolean flag and an optional binder across processes as a safe parcel: writeToParcel
 * opens an object header, writes the flag as field 1 and the binder as field 2, then closes the
 * header.
 */
package ads.appevent;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BinderFlagParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BinderFlagParcel> CREATOR = new BinderFlagParcelCreator();

    public final boolean enabled;

    public final IBinder binder;

    public BinderFlagParcel(final boolean enabled,
            final IBinder binder) {
        this.enabled = enabled;
        this.binder = binder;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(out);
        // The flag is sent as an int, 1 for true and 0 for false.
        int enabledValue = enabled ? 1 : 0;
        // header of field 1: id 1, 4-byte payload
        out.writeInt(262145);
        out.writeInt(enabledValue);
        // Passing false means a null binder leaves field 2 out of the parcel rather than writing
        // an empty entry.
        SafeParcelWriter.writeIBinder(out, 2, binder, false);
        // Must come after every field, since it closes the header that beginObjectHeader opened at
        // headerStart.
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }
}
