/*
 * Holds check-in, check-out and pause strings with an optional status and a client name for a
 * day-detail list row. It is made Parcelable with a hand-written format that writes a flag before
 * the nullable status.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.models

import android.os.Parcel
import android.os.Parcelable

class NewsletterDayDetailSigninModel(val checkin: String, val checkout: String, val pause: String, val status: Int?, private val clienName: String):
  NewsletterDayDetailListModel,
  Parcelable {

  companion object CREATOR : Parcelable.Creator<NewsletterDayDetailSigninModel> {

    override fun createFromParcel(parcel: Parcel): NewsletterDayDetailSigninModel = NewsletterDayDetailSigninModel(parcel)

    override fun newArray(size: Int): Array<NewsletterDayDetailSigninModel?> = arrayOfNulls(size)
  }

  /**
   * Arguments evaluate left to right, so the flag is read after pause, and the status follows only
   * when the flag is nonzero: status 5 arrives as 1 then 5, and null as a lone 0.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    if (parcel.readInt() == 0) null else parcel.readInt(),
    parcel.readString()!!) {

  }

   override fun describeContents(): Int {
     return 0
   }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(checkin)
    parcel.writeString(checkout)
    parcel.writeString(pause)
    // A presence flag precedes the optional status value
    if (status == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(status)
    }
    parcel.writeString(clienName)
  }


}
