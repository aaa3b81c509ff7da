/*
 * Holds one comment to be added for a worker, mapped to JSON keys by Gson and passed between
 * Android components as a Parcelable. The Parcel constructor and writeToParcel must read and write
 * the fields in the same order. The two nullable numbers are stored as an int flag (0 for null, 1
 * for present) followed by the value only when present. CREATOR rebuilds instances from a Parcel.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * kbTimesheetId and clientId default to 0, not null, so unless null is passed they are parcelled
 * with flag 1 and a value of 0.
 */
data class NewsletterAddCommentDto(
    @SerializedName("WorkerId")
    val workerId: Long,
    @SerializedName("Dateline")
    val dateline: String,
    @SerializedName("Description")
    val description: String,
    @SerializedName("MonthCommentTypeId")
    val monthCommentTypeId: Int,
    @SerializedName("KbTimesheetId")
    val kbTimesheetId : Long? = 0,
    @SerializedName("ClientId")
    val clientId: Int? = 0,
    @SerializedName("ClientName")
    val clientName: String? = ""
) : Parcelable {
   /**
    * Reads in exactly the order writeToParcel writes; the !! on dateline and description holds
    * because those non-null fields are never written as null.
    */
   constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt().let {
                     // Flag 0 means nothing follows, so the next read moves on to clientId; any
                     // other flag reads the long, e.g. flag 1 then 42 gives kbTimesheetId 42.
                     when (it) {
                         0 -> null
                         else -> parcel.readLong()
                     }
                 },
        parcel.readInt().let {
                     when (it) {
                         0 -> null
                         else -> parcel.readInt()
                     }
                 },
        parcel.readString()
   )

   // Parcelable methods
   override fun writeToParcel(parcel: Parcel, flags: Int) {
       parcel.writeLong(workerId)
       parcel.writeString(dateline)
       parcel.writeString(description)
       parcel.writeInt(monthCommentTypeId)
       // The flag must be written before the value so the reader knows whether a long follows.
       parcel.run { if(kbTimesheetId == null) writeInt(0) else writeInt(1).also {
                     writeLong(kbTimesheetId)
                     }
                }
       parcel.run { if(clientId == null) writeInt(0) else writeInt(1).also {
                     writeInt(clientId)
                     }
                }
       // Written last to match the read order; a null clientName is written as a null string and
       // read back as null.
       parcel.writeString(clientName)
   }

   override fun describeContents(): Int {
       return 0
   }

   companion object CREATOR : Parcelable.Creator<NewsletterAddCommentDto> {
       override fun createFromParcel(parcel: Parcel): NewsletterAddCommentDto {
           return NewsletterAddCommentDto(parcel)
       }

       override fun newArray(size: Int): Array<NewsletterAddCommentDto?> {
           return arrayOfNulls(size)
       }
   }
}
