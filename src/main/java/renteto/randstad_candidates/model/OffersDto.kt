/*
 * Wraps one page of results, pagination plus a list of ActiveProcessDto, read from the JSON keys
 * pagination and result. Parceling nests the children: pagination writes itself, then a count,
 * then each item, and Creator reads that same sequence back through each child's CREATOR.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class OffersDto(
    @SerializedName("pagination")
    val pagination: PaginationDto,
    @SerializedName("result")
    val result: List<ActiveProcessDto>
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        pagination.writeToParcel(dest, flags)
        // The count goes before the items so createFromParcel knows how many to read; an empty
        // list writes just 0.
        dest.writeInt(result.size)

        result.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<OffersDto> {
        override fun createFromParcel(source: Parcel): OffersDto {
            val currentPagination = PaginationDto.CREATOR.createFromParcel(source)
            val listSize = source.readInt()
            val currentResultDto = ArrayList<ActiveProcessDto>(listSize)

            for (index in 0 until listSize) {
                currentResultDto.add(ActiveProcessDto.CREATOR.createFromParcel(source))
            }

            return OffersDto(currentPagination, currentResultDto)
        }

        override fun newArray(size: Int): Array<OffersDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OffersDto> = Creator()
    }
}
