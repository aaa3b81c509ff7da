/*
 * Wraps a list of NewsletterDto items together with a totalRows count, both filled by Gson. As a
 * data class it gets value-based equals and copy. Parceling writes totalRows, then the list size,
 * then each item through its own writeToParcel.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewsletterResultDto(
    @SerializedName("TotalRows")
    val totalRows: Int,
    @SerializedName("Results")
    val results: ArrayList<NewsletterDto>
) : Parcelable {

    /**
     * Reads the count prefix and rebuilds that many items. With totalRows 50 and two results, the
     * parcel holds 50, then 2, then two item blocks. A count of 0 yields an empty list.
     */
    private constructor(from: Parcel) : this(from.readInt(), ArrayList<NewsletterDto>().apply {
        repeat(times = from.readInt()) {
            add(NewsletterDto.CREATOR.createFromParcel(from))
        }
    })

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(totalRows)
            writeInt(results.size)
            results.forEach {
                it.writeToParcel(this, flags)
            }
        }

    }

    class Creator : Parcelable.Creator<NewsletterResultDto> {
        override fun createFromParcel(source: Parcel): NewsletterResultDto = NewsletterResultDto(source)
        override fun newArray(size: Int): Array<NewsletterResultDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NewsletterResultDto> = Creator()
    }

}
