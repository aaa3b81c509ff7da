/*
 * Wraps a list of availability entries that Gson reads and writes under the "creates" key, and
 * moves it through Android parcels. Writing and reading follow the same layout: a presence flag,
 * the count, then each entry in its own parcel form.
 */
package renteto.randstad_candidates.model.planday

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AvailabilityCreateDto(
    @SerializedName("creates")
    var availabilityTypeList: List<AvailabilityDto>? = null
) : Parcelable {
    // Parcel layout: null flag, then size, then each item
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { AvailabilityDto.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = availabilityTypeList
        // A null list writes only the 0 flag. An empty list writes 1 then 0, so it comes back
        // empty rather than null.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count sizes the rebuilt List, and each entry is then read back by
            // AvailabilityDto.createFromParcel, so that class's write and read order must match as
            // well.
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvailabilityCreateDto> {
        override fun createFromParcel(parcel: Parcel): AvailabilityCreateDto {
            return AvailabilityCreateDto(parcel)
        }

        override fun newArray(size: Int): Array<AvailabilityCreateDto?> {
            return arrayOfNulls(size)
        }
    }
}
