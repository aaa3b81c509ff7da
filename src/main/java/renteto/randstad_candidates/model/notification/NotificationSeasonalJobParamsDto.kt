/*
 * Holds the type id, subject and message of a seasonal-job notification.
 * NotificationSeasonalJobDto writes it inline after its presence flag and reads it back through
 * CREATOR.
 */
package renteto.randstad_candidates.model.notification

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NotificationSeasonalJobParamsDto(
  @SerializedName ("typeId") var typeId: Int = 0,
  @SerializedName ("subject") var subject: String = "",
  @SerializedName ("message") var message: String = ""
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(typeId)
    out.writeString(subject)
    out.writeString(message)
  }

  companion object CREATOR : Parcelable.Creator<NotificationSeasonalJobParamsDto> {
    override fun createFromParcel(parcel: Parcel): NotificationSeasonalJobParamsDto
      = NotificationSeasonalJobParamsDto(parcel)

    override fun newArray(size: Int): Array<NotificationSeasonalJobParamsDto?> = arrayOfNulls(size)
  }

  /**
   * Reads typeId, subject and message in the order writeToParcel wrote them. Subject and message
   * are non-null Strings, so the !! holds for such parcels.
   */
  private constructor(parcel: Parcel) : this() {
    typeId = parcel.readInt()
    subject = parcel.readString()!!
    message = parcel.readString()!!
  }
}
