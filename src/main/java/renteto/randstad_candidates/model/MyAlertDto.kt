/*
 * Represents a saved alert with its search, periodicity and filters, mapped by Gson and flattened
 * into a parcel field by field. writeToParcel and the Creator must keep the same order: long id,
 * name, search, magnet flag, optional new-offer count, periocity record, and then the filter count
 * and filter records.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MyAlertDto(@SerializedName("id") var id: Long = 0,
                 @SerializedName("name") var name: String = "",
                 @SerializedName("search") var search: String? = null,
                 @SerializedName("isMagnet") var isMagnet: Boolean = false,
                 @SerializedName("newOffers") var newOffers: Int? = null,
                 @SerializedName("periocity") var periocity: PeriocityDto = PeriocityDto(),
                 @SerializedName("filters") var filters: List<AlertFilterDto> = mutableListOf())
    : Parcelable {

    class Creator : Parcelable.Creator<MyAlertDto> {
        override fun createFromParcel(parcel: Parcel): MyAlertDto {
            // Positional arguments are evaluated left to right, so each read takes the next value
            // in write order. The nested if consumes the extra int only when the flag is nonzero.
            return MyAlertDto(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    PeriocityDto.CREATOR.createFromParcel(parcel),
                    List(parcel.readInt()) {
                        AlertFilterDto.CREATOR.createFromParcel(parcel)
                    })
        }

        override fun newArray(size: Int): Array<MyAlertDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MyAlertDto> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeString(search)
        out.writeInt(if (isMagnet) 1 else 0)
        // A null count writes only 0, while a count of 5 writes 1 and then 5, which is how the
        // reader tells the two cases apart.
        if (newOffers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            newOffers?.let { out.writeInt(it) }
        }
        periocity.writeToParcel(out, flags)
        out.writeInt(filters.size)
        for (dto in filters) {
            dto.writeToParcel(out, flags)
        }
    }
}
