/*
 * Carries one page of documents, with Gson names for the JSON keys, and copies it into an Android
 * Parcel and back. writeToParcel and createFromParcel must keep the same order: a presence flag,
 * the optional pagination, the item count, then each item.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DocumentsPagedDto(
    @SerializedName("pagination") var pagination: PaginationDto? = null,
    @SerializedName("result") var result: MutableList<DocumentDto> = mutableListOf()
) : Parcelable {
    override fun describeContents(): Int = 0

    // Presence flag and pagination, then the list size followed by each item
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val pagination = pagination
        if (pagination == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pagination.writeToParcel(dest, flags)
        }
        val result = result
        dest.writeInt(result.size)
        for (document in result) {
            document.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<DocumentsPagedDto> {
        override fun createFromParcel(parcel: Parcel): DocumentsPagedDto {
            // A flag of 0 means no pagination was written, so nothing more is read for it; any
            // other value reads a PaginationDto.
            val pagination = if (parcel.readInt() == 0) null else PaginationDto.CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            val list = ArrayList<DocumentDto>(size)
            var index = 0
            // Reads exactly the written count, e.g. three items for a size of 3; a size of 0 gives
            // an empty list.
            while (index != size) {
                list.add(DocumentDto.CREATOR.createFromParcel(parcel))
                index++
            }
            return DocumentsPagedDto(pagination, list)
        }

        override fun newArray(size: Int): Array<DocumentsPagedDto?> = arrayOfNulls(size)
    }
}
