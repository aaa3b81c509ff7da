/*
 * Holds a URL, a day count and a list of ReferenceStatusBO entries. It parcels the list as a
 * length prefix followed by each status's own fields, and createFromParcel rebuilds the list by
 * calling ReferenceStatusBO's CREATOR once for each recorded entry.
 */
package renteto.randstad_candidates.model.referencecheck

import android.os.Parcel
import android.os.Parcelable

data class ReferenceBO(
        var url: String,
        var daysCount: Int,
        var statusList: ArrayList<ReferenceStatusBO>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(daysCount)
        // Statuses are written one after another with no separators, so the reader needs this
        // count. For example, a size of 2 means two runs of one int and three strings follow.
        parcel.writeInt(statusList.size)
        for(status in statusList) {
            status.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReferenceBO> {
        override fun createFromParcel(parcel: Parcel): ReferenceBO {
            // url is non-null, so !! makes a null in the parcel fail here.
            val url = parcel.readString()!!
            val daysCount = parcel.readInt()
            val statusListSize = parcel.readInt()
            val statusList = ArrayList<ReferenceStatusBO>(statusListSize)
            var it = 0
            // The loop runs once per recorded entry, and a size of 0 leaves the list empty.
            while (it != statusListSize) {
                statusList.add(ReferenceStatusBO.CREATOR.createFromParcel(parcel))
                it++
            }

            return ReferenceBO(url, daysCount, statusList)
        }

        override fun newArray(size: Int): Array<ReferenceBO?> {
            return arrayOfNulls(size)
        }
    }

}
