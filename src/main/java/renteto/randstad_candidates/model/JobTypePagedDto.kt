/*
 * Wraps one page of JobTypeDto results together with optional pagination and moves it through
 * parcels. Each nested object is written and read by its own parcel code.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class JobTypePagedDto(@SerializedName("pagination") var pagination: PaginationDto? = null,
                           @SerializedName("result") var result: List<JobTypeDto> = mutableListOf())
    : Parcelable {

    class Creator : Parcelable.Creator<JobTypePagedDto> {
        override fun createFromParcel(parcel: Parcel): JobTypePagedDto {
            // Named arguments are evaluated in the order written: the presence flag, then the
            // pagination record when flagged, then the count and that many results.
            return JobTypePagedDto(
                        pagination = if (parcel.readInt() == 0) null else PaginationDto.CREATOR.createFromParcel(parcel),
                        result = List(parcel.readInt()) {
                            JobTypeDto.CREATOR.createFromParcel(parcel)
                        })
        }

        override fun newArray(size: Int): Array<JobTypePagedDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<JobTypePagedDto> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout example: no pagination and two results write 0, then 2, then the two result records.
     * When pagination is present, a 1 flag precedes its record instead of the lone 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (pagination == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            pagination?.writeToParcel(out, flags)
        }
        out.writeInt(result.size)
        for (dto in result) {
            dto.writeToParcel(out, flags)
        }
    }
}
