// Stand-in for the safe-parcel library's base class.
package t8

import android.os.Parcelable

abstract class AbstractSafeParcelable : Parcelable {
    override fun describeContents() = 0
}
