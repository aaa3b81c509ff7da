/*
 * Holds an absence attachment's name and file value, mapped from JSON by Gson and parcelable so it
 * can travel between Android components.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewsletterAbsenceDocumentDto(
  @SerializedName("AttachedName")
  val attachedName: String,
  @SerializedName("AttachedFile")
  val attachedFile: String
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(attachedName)
    parcel.writeString(attachedFile)
  }

  override fun describeContents() = 0

  companion object CREATOR : Parcelable.Creator<NewsletterAbsenceDocumentDto> {
    /**
     * Both strings are read in the order they were written and must have been non-null, or !!
     * throws.
     */
    override fun createFromParcel(parcel: Parcel) = NewsletterAbsenceDocumentDto(
      parcel.readString()!!,
      parcel.readString()!!
    )

    override fun newArray(size: Int) = arrayOfNulls<NewsletterAbsenceDocumentDto>(size)
  }
}
