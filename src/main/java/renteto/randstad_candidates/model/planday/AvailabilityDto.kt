/*
 * Holds one availability entry, with a type, start and end date-time strings, and a list of
 * portal-parameter items, named for Gson by their JSON keys. Parceling writes the fields in
 * declaration order, with the item list preceded by a presence flag and its size. The parcel
 * constructor reads them back in that same order. The start string also feeds a day-of-month
 * helper through UtilsDate.
 */
package renteto.randstad_candidates.model.planday

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Calendar

import renteto.randstad_candidates.utils.UtilsDate

data class AvailabilityDto(
    @SerializedName("availabilityType")
    var availabilityType: String? = null,
    @SerializedName("startDateTime")
    var startDateTime: String = "",
    @SerializedName("portalParams")
    var portalParams: List<PortalParamsItemDto>? = emptyList(),
    @SerializedName("endDateTime")
    var endDateTime: String? = null
) : Parcelable {
    /**
     * startDateTime is non-null, so its read is asserted with !!, and a null string at that
     * position throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { PortalParamsItemDto.CREATOR.createFromParcel(parcel) },
        parcel.readString()
    ) {
    }

    /**
     * Parses startDateTime with UtilsDate.getShiftStartDateCalendar and returns that calendar's
     * day of the month, from 1 to 31.
     */
    fun getStartDayOfMonth(): Int {
        return UtilsDate.getShiftStartDateCalendar(this.startDateTime).get(Calendar.DAY_OF_MONTH)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(availabilityType)
        parcel.writeString(startDateTime)
        val params = portalParams
        // Elements are non-null, so they need no flag. A null list writes just 0, while the
        // default empty list writes 1 then 0.
        if (params == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(params.size)
            for (item in params) {
                item.writeToParcel(parcel, flags)
            }
        }
        // Written after the items to match the constructor's final readString.
        parcel.writeString(endDateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvailabilityDto> {
        override fun createFromParcel(parcel: Parcel): AvailabilityDto {
            return AvailabilityDto(parcel)
        }

        override fun newArray(size: Int): Array<AvailabilityDto?> {
            return arrayOfNulls(size)
        }
    }
}
