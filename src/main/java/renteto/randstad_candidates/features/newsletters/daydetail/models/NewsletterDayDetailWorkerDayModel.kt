/*
 * Day-detail list row carrying only whether the day was worked, passed through a Parcel as a
 * single int.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.models

import android.os.Parcel
import android.os.Parcelable

class NewsletterDayDetailWorkerDayModel(val isWorkedDay: Boolean) : NewsletterDayDetailListModel, Parcelable {

  companion object CREATOR : Parcelable.Creator<NewsletterDayDetailWorkerDayModel> {
    override fun createFromParcel(parcel: Parcel): NewsletterDayDetailWorkerDayModel {
      return NewsletterDayDetailWorkerDayModel(parcel)
    }

    override fun newArray(size: Int): Array<NewsletterDayDetailWorkerDayModel?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Any nonzero int reads as true; writeToParcel writes 1 for true and 0 for false.
   */
  constructor(parcel: Parcel) : this(parcel.readInt() != 0) {

  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(if (isWorkedDay) 1 else 0)
  }

}
