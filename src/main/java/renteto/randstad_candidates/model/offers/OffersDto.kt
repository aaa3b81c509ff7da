/*
 * Holds one page of offers: Gson fills the pagination and the result list, and the Parcelable code
 * writes both into a Parcel and rebuilds them in the same sequence.
 */
package renteto.randstad_candidates.model.offers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import renteto.randstad_candidates.model.ActiveProcessDto
import renteto.randstad_candidates.model.PaginationDto
import renteto.randstad_candidates.model.CREATOR

class OffersDto(
    @SerializedName("pagination")
    val pagination: PaginationDto,
    @SerializedName("result")
    val result: List<ActiveProcessDto>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OffersDto> {
            override fun createFromParcel(parcel: Parcel): OffersDto {
                // Pagination is read first because writeToParcel writes it before the count;
                // reading out of order would misalign every later field.
                val pagination = PaginationDto.CREATOR.createFromParcel(parcel)
                // Offers are written as a count followed by each item
                val size = parcel.readInt()
                val result = ArrayList<ActiveProcessDto>(size)
                for (i in 0 until size) {
                    result.add(ActiveProcessDto.CREATOR.createFromParcel(parcel))
                }
                return OffersDto(pagination, result)
            }
            override fun newArray(size: Int) = arrayOfNulls<OffersDto>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        pagination.writeToParcel(parcel, flags)
        // For two offers the Parcel holds the pagination data, then the int 2, then the data of
        // both offers back to back; a count of 0 rebuilds an empty list.
        parcel.writeInt(result.size)
        result.forEach { offer ->
            offer.writeToParcel(parcel, flags)
        }
    }
}
