/*
 * Holds one worker record that Gson reads from JSON, and makes it passable between Android
 * components as a Parcelable. Its four fields are written and read in one fixed order.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class NewsletterKillbolWorkerDto(
    @SerializedName("WorkerId") var workerId: Int,
    @SerializedName("EntryDate") var entryDate: String,
    @SerializedName("FxEndDate") var fxEndDate: String?,
    @SerializedName("ActiveChk") var isActiveChk: Boolean

) : Parcelable {

    /**
     * entryDate must not be null here, while fxEndDate may be null. The active flag is stored as 1
     * or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.workerId)
        parcel.writeString(this.entryDate)
        parcel.writeString(this.fxEndDate)
        parcel.writeInt(if (this.isActiveChk) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsletterKillbolWorkerDto> = object : Parcelable.Creator<NewsletterKillbolWorkerDto> {
            // Reads mirror writeToParcel field by field, and a non-zero int gives true.
            override fun createFromParcel(source: Parcel): NewsletterKillbolWorkerDto = NewsletterKillbolWorkerDto(
                source.readInt(),
                source.readString() as String,
                source.readString(),
                source.readInt() != 0
            )

            override fun newArray(size: Int): Array<NewsletterKillbolWorkerDto?> = arrayOfNulls(size)
        }
    }
}
