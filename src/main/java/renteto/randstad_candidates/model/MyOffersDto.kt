/*
 * Holds a paged list of offers parsed by Gson and lets it travel between Android components as a
 * Parcel. writeToParcel and CREATOR must agree on one field order: a presence flag, the
 * pagination, the offer count, then each offer.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class MyOffersDto(
    @SerializedName("pagination") var pagination: PaginationDto? = null,
    @SerializedName("result") var result: List<MyOfferDto> = ArrayList()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyOffersDto> = object : Parcelable.Creator<MyOffersDto> {
            override fun createFromParcel(parcel: Parcel): MyOffersDto {
                return MyOffersDto(
                    if (parcel.readInt() == 0) null else PaginationDto.CREATOR.createFromParcel(parcel),
                    ArrayList<MyOfferDto>().apply {
                        repeat(parcel.readInt()) {
                            add(
                                MyOfferDto.CREATOR.createFromParcel(
                                    parcel
                                )
                            )
                        }
                    }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<MyOffersDto>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 or 1 records whether pagination follows, because the reader needs that flag
        // to know whether to read a nested object at all. For example, no pagination and two
        // offers writes 0, then 2, then both offers.
        if (pagination == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pagination?.writeToParcel(parcel, flags)
        }
        parcel.writeInt(result.size)
        result.forEach { it.writeToParcel(parcel, flags) }
    }
}
