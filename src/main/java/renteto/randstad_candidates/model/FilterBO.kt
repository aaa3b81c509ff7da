/*
 * Filter entry with a value, a name, a type, a secondary number and a visibility flag. It is
 * parcelled in declared field order, so createFromParcel can pass each read straight to the
 * constructor.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

data class FilterBO(
    var value: String = "",
    var name: String = "",
    var filterType: String = "",
    var valueSecondary: Int = 0,
    var isVisible: Boolean = true
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(name)
        dest.writeString(filterType)
        dest.writeInt(valueSecondary)
        // Visibility is written as an int, 1 for true and 0 for false; reading treats any non-zero
        // value as true.
        dest.writeInt(if (isVisible) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FilterBO> {
        override fun createFromParcel(parcel: Parcel): FilterBO {
            return FilterBO(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FilterBO?> {
            return arrayOfNulls(size)
        }
    }
}
