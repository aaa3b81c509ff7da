/*
 * Pairs an absence type id with an optional description, mapped by Gson and passed as a
 * Parcelable.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewsletterAbsenceTypes(@SerializedName("AbsenceTypeId") val type: Int, @SerializedName("Description") val desc: String?) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
    writeInt(type)
    writeString(desc)
  }

  class Creator : Parcelable.Creator<NewsletterAbsenceTypes> {
    /**
     * Reads the int and then the string, matching the write order. desc is read without !!, so a
     * null description comes back as null.
     */
    override fun createFromParcel(parcel: Parcel) = NewsletterAbsenceTypes(parcel.readInt(), parcel.readString())
    override fun newArray(size: Int): Array<NewsletterAbsenceTypes?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<NewsletterAbsenceTypes> = Creator()
  }

}
