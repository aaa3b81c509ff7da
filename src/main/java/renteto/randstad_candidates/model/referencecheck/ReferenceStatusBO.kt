/*
 * Describes one status entry with a number, a title, a description and a color, parcelled in
 * declaration order. ReferenceBO stores lists of these inline, so each entry must write and read
 * exactly one int and three strings.
 */
package renteto.randstad_candidates.model.referencecheck

import android.os.Parcel
import android.os.Parcelable

data class ReferenceStatusBO(
        var number: Int,
        var title: String,
        var description: String,
        var color: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(number)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReferenceStatusBO> {
        override fun createFromParcel(parcel: Parcel): ReferenceStatusBO {
            // Reads in write order, and each !! throws NullPointerException on a null string
            // because all three text properties are non-null.
            return ReferenceStatusBO(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ReferenceStatusBO?> {
            return arrayOfNulls(size)
        }
    }

}
