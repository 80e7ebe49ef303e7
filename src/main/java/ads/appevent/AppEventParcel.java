package ads.appevent;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import z7.AppEventListenerProxy;
import z7.IAppEventListener;

@Deprecated
public final class AppEventParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AppEventParcel> CREATOR = new AppEventParcelCreator();

    public final boolean enabled;

    public final IAppEventListener listener;

    public final IBinder binder;

    /**
     * A null listener leaves the listener field null. A non-null binder is never stored raw here;
     * it is always wrapped as an IAppEventListener.
     */
    public AppEventParcel(final boolean enabled,
            final IBinder listener,
            final IBinder binder) {
        this.enabled = enabled;
        IAppEventListener appEventListener;
        if (listener != null) {
            // use the local implementation when the binder lives in this process, else wrap it in a proxy
            IInterface local = listener.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            appEventListener = local instanceof IAppEventListener ? (IAppEventListener) local : new AppEventListenerProxy(listener);
        } else {
            appEventListener = null;
        }
        this.listener = appEventListener;
        this.binder = binder;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        // Sent as 1 or 0 to fill the 4-byte payload that 262145 = (4 << 16) | 1 declares.
        int enabledValue = enabled ? 1 : 0;
        // header of field 1: id 1, 4-byte payload
        dest.writeInt(262145);
        dest.writeInt(enabledValue);
        // Turns the listener back into its binder for the parcel. A null listener is passed on as
        // null.
        SafeParcelWriter.writeIBinder(dest, 2, listener == null ? null : listener.asBinder(), false);
        SafeParcelWriter.writeIBinder(dest, 3, binder, false);
        // Must follow every field write, because it closes the header that beginObjectHeader opened
        // at headerStart.
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
