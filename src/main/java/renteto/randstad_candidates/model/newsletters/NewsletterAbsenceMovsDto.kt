/*
 * Holds one absence movement entry: a movement type id, a dateline, and one attachment name and
 * URL. Gson maps it from JSON keys, and Android components pass it to each other as a Parcelable.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewsletterAbsenceMovsDto(@SerializedName("MovementTypeId") val movementTypeID: Int = 1, @SerializedName("Dateline") val dateline: String, @SerializedName("AttachedName1") val attachedName1: String, @SerializedName("AttachedUrl1") val attachedUrl1: String) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
    writeInt(movementTypeID)
    writeString(dateline)
    writeString(attachedName1)
    writeString(attachedUrl1)
  }

  class Creator : Parcelable.Creator<NewsletterAbsenceMovsDto> {
    /**
     * Reads the fields in the same order that writeToParcel writes them. If the parcel holds a
     * null for any string, its !! throws.
     */
    override fun createFromParcel(parcel: Parcel) = NewsletterAbsenceMovsDto(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
    override fun newArray(size: Int): Array<NewsletterAbsenceMovsDto?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<NewsletterAbsenceMovsDto> = Creator()
  }
}
