/*
 * Carries groups of portal-parameter items as a list of lists that Gson maps to the "deletes" key,
 * and allows nulls at every level. The write method and the parcel constructor mirror each other:
 * the outer list, each inner list and each item start with an int flag, 1 for present and 0 for
 * null, and present lists then give their size.
 */
package renteto.randstad_candidates.model.planday

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class AvailabilityDeleteDto(
    @SerializedName("deletes")
    var availabilityId: ArrayList<ArrayList<PortalParamsItemDto?>?>? = null
) : Parcelable {
    // Every list and item is preceded by a null flag; lists also carry their size
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null
        else ArrayList(List(parcel.readInt()) {
            // A 0 here puts a null slot in the outer list, so the outer size stays the same even
            // when a group is missing.
            if (parcel.readInt() == 0) null
            else ArrayList(List(parcel.readInt()) {
                // Items carry their own flag because the element type allows null.
                if (parcel.readInt() == 0) null else PortalParamsItemDto.CREATOR.createFromParcel(parcel)
            })
        })
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val lists = availabilityId
        if (lists == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lists.size)
            // For example, [[a, null], null] is written as 1, 2, 1, 2, 1, a's fields, 0, 0.
            for (list in lists) {
                if (list == null) {
                    parcel.writeInt(0)
                    continue
                }
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                for (item in list) {
                    if (item == null) {
                        parcel.writeInt(0)
                        continue
                    }
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvailabilityDeleteDto> {
        override fun createFromParcel(parcel: Parcel): AvailabilityDeleteDto {
            return AvailabilityDeleteDto(parcel)
        }

        override fun newArray(size: Int): Array<AvailabilityDeleteDto?> {
            return arrayOfNulls(size)
        }
    }
}
