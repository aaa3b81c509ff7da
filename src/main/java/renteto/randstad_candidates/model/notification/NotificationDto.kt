/*
 * Carries a notification's id and type id, both nullable strings, and makes them Parcelable.
 * writeToParcel and readFromParcel must keep the same order, id then type, because a Parcel is
 * read back by position. CREATOR builds each instance through the protected constructor, which
 * delegates to readFromParcel.
 */
package renteto.randstad_candidates.model.notification

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class NotificationDto() : Parcelable {

  @JvmField
  @SerializedName(value = "notificationId")
  var notificationId: String? = null

  @SerializedName(value = "notificationTypeId")
  open var notificationTypeId: String? = null

  protected constructor(`in`: Parcel) : this() {
    readFromParcel(`in`)
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(notificationId)
    dest.writeString(notificationTypeId)
  }

  fun readFromParcel(`in`: Parcel) {
    this.notificationId = `in`.readString()
    this.notificationTypeId = `in`.readString()
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<NotificationDto> = object : Parcelable.Creator<NotificationDto> {
      override fun createFromParcel(`in`: Parcel): NotificationDto {
        return NotificationDto(`in`)
      }

      override fun newArray(size: Int): Array<NotificationDto?> {
        return arrayOfNulls(size)
      }
    }

  }
}
