/*
 * Holds a month comment under the Gson keys and moves it between Android components as a
 * Parcelable. The ids are Longs except monthCommentTypeId, which is an Int. The write and read
 * sides must use matching writeLong/readLong and writeInt/readInt calls in the same order, or
 * every later field is misread.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewsletterModifyCommentDto(
    @SerializedName("MonthCommentId") val monthCommentId: Long,
    @SerializedName("WorkerId") val workerId: Long,
    @SerializedName("Dateline") val dateline: String,
    @SerializedName("Description") val description: String,
    @SerializedName("MonthCommentTypeId") val monthCommentTypeId: Int,
    @SerializedName("ClientId") val clientId: Long,
    @SerializedName("ClientName") val clientName: String,
    @SerializedName("KbTimesheetId") val kbTimesheetId: Long
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parameter named source is the destination parcel here. All three strings must be
     * non-null for the matching reads to succeed.
     */
    override fun writeToParcel(source: Parcel, flags: Int) {
        source.writeLong(this.monthCommentId)
        source.writeLong(this.workerId)
        source.writeString(this.dateline)
        source.writeString(this.description)
        source.writeInt(this.monthCommentTypeId)
        source.writeLong(this.clientId)
        source.writeString(this.clientName)
        source.writeLong(this.kbTimesheetId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsletterModifyCommentDto> = object : Parcelable.Creator<NewsletterModifyCommentDto> {
            // Each readString result is cast to String, and the cast throws if null was written.
            override fun createFromParcel(source: Parcel): NewsletterModifyCommentDto = NewsletterModifyCommentDto(
                source.readLong(),
                source.readLong(),
                source.readString() as String,
                source.readString() as String,
                source.readInt(),
                source.readLong(),
                source.readString() as String,
                source.readLong()
            )

            override fun newArray(size: Int): Array<NewsletterModifyCommentDto?> = arrayOfNulls(size)
        }
    }
}
