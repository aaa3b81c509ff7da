package renteto.randstad_candidates.model.notification

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class NotificationJobAlertDto (

  @SerializedName(value = "filters")
  var filtersDto: ArrayList<NotificationFiltersDto>? = null

) : NotificationPushDto(), Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    super.writeToParcel(out, flags)
    // After the inherited message and type, a leading 0/1 flag keeps a null list distinct from an
    // empty one. For example, a two-filter list writes 1, then 2, then each filter's type, value
    // and element.
    if (filtersDto == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)

      out.writeInt(filtersDto!!.size)
      for (index in filtersDto!!) {
        index.writeToParcel(out, flags)
      }
    }
  }

  companion object CREATOR : Parcelable.Creator<NotificationJobAlertDto> {
    override fun createFromParcel(parcel: Parcel): NotificationJobAlertDto {
      // Mirrors writeToParcel: the inherited message and type, the flag, then the size, then that
      // many filters read one after another from the same parcel.
      val push = NotificationPushDto.createFromParcel(parcel)
      val tmpFiltersDto: ArrayList<NotificationFiltersDto>? =
        if (parcel.readInt() == 0)
          null
        else {
          val likeListSize = parcel.readInt()
          val tmpNewsDto: ArrayList<NotificationFiltersDto>? = ArrayList(likeListSize)

          for (j in 0 until likeListSize)
            tmpNewsDto?.add(NotificationFiltersDto.CREATOR.createFromParcel(parcel))

          tmpNewsDto
        }
      return NotificationJobAlertDto(tmpFiltersDto).apply {
        message = push.message
        notificationType = push.notificationType
      }
    }

    override fun newArray(size: Int): Array<NotificationJobAlertDto?> {
      return arrayOfNulls(size)
    }
  }
}
