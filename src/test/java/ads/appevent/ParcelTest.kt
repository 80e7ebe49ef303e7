/*
 * Writes each parcel type, reads it back with its creator, and checks both the fields and that
 * reading stops at the object's end. The last test checks that RequestOptions keeps the builder's
 * values from the moment it was built.
 */
package ads.appevent

import android.os.Binder
import android.os.Parcel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import z7.AppEventListenerProxy
import z7.IAppEventListener

@RunWith(RobolectricTestRunner::class)
class ParcelTest {
    // Writes, then reads from the start; the int written after the object must be next.
    private fun <T> roundTrip(write: (Parcel, Int) -> Unit, read: (Parcel) -> T): T {
        val parcel = Parcel.obtain()
        write(parcel, 0)
        parcel.writeInt(42)
        parcel.setDataPosition(0)
        return read(parcel).also { assertEquals(42, parcel.readInt()) }
    }

    @Test
    fun appEventParcelRoundTrips() {
        val local = object : Binder(), IAppEventListener {
            override fun asBinder() = this
        }
        // With the listener descriptor attached, assertSame expects the local object itself back
        // rather than a proxy.
        local.attachInterface(local, "com.google.android.gms.ads.internal.client.IAppEventListener")
        val binder = Binder()
        val read = roundTrip(AppEventParcel(true, local, binder)::writeToParcel, AppEventParcel.CREATOR::createFromParcel)
        assertTrue(read.enabled)
        assertSame(local, read.listener)
        assertSame(binder, read.binder)

        // A plain Binder carries no local interface, so the listener comes back as an
        // AppEventListenerProxy around that binder.
        val proxied = roundTrip(AppEventParcel(false, binder, null)::writeToParcel, AppEventParcel.CREATOR::createFromParcel)
        assertFalse(proxied.enabled)
        assertSame(binder, (proxied.listener as AppEventListenerProxy).asBinder())
        assertNull(proxied.binder)
        // Built directly, a null listener stays null.
        assertNull(AppEventParcel(true, null, null).listener)
    }

    @Test
    fun binderFlagParcelRoundTrips() {
        val binder = Binder()
        val read = roundTrip(BinderFlagParcel(true, binder)::writeToParcel, BinderFlagParcel.CREATOR::createFromParcel)
        assertTrue(read.enabled)
        assertSame(binder, read.binder)
        assertNull(roundTrip(BinderFlagParcel(false, null)::writeToParcel, BinderFlagParcel.CREATOR::createFromParcel).binder)
    }

    @Test
    fun requestOptionsCopyTheBuilderDefaults() {
        val builder = RequestOptions.Builder()
        val options = RequestOptions(builder)
        // This change comes after construction, so the expected maxCount is still -1, not 5.
        builder.maxCount = 5

        assertEquals(listOf(false, -1, 0, false, 1, null, false),
            with(options) { listOf(enabled, maxCount, minCount, retry, mode, callback, verbose) })
    }
}
