/*
 * Carries a new comment tied to a worker and a timesheet id, serialized by Gson under the
 * PascalCase keys in the annotations. It is Parcelable so it can be passed between Android
 * components. writeToParcel and the Parcel constructor use the same order: three strings, an Int,
 * two strings, then a Long. Reordering either side alone shifts every later read.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewsletterNewCommentDto(
        @field: SerializedName("AdditionalText")
        val additionalText : String,
        @field: SerializedName("Dateline")
        val dateline : String,
        @field: SerializedName("Description")
        val description : String,
        @field: SerializedName("MonthCommentTypeId")
        val monthCommentTypeID : Int,
        @field: SerializedName("Title")
        val title : String,
        @field: SerializedName("WorkerId")
        val workerID : String,
        @field: SerializedName("KbTimesheetId")
        val kbTimesheetID : Long
) :  Parcelable {
    /**
     * The !! makes any null string in the parcel throw NullPointerException here, rather than
     * producing an object with a null in a non-null field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong()
    )

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(additionalText)
        parcel.writeString(dateline)
        parcel.writeString(description)
        parcel.writeInt(monthCommentTypeID)
        parcel.writeString(title)
        parcel.writeString(workerID)
        parcel.writeLong(kbTimesheetID)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewsletterNewCommentDto> {
            override fun createFromParcel(parcel: Parcel): NewsletterNewCommentDto {
                return NewsletterNewCommentDto(parcel)
            }

            // Returns an array whose slots are all null, for the framework to fill.
            override fun newArray(size: Int): Array<NewsletterNewCommentDto?> {
                return arrayOfNulls(size)
            }
        }
    }


}
