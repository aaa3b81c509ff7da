package renteto.randstad_candidates.model.profile.jobcalls

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Holds a job call result: an optional data id, a message and a confirmation message, read from
 * JSON keys. It is carried through a Parcel as three strings in that order.
 */
data class JobCallsSuccessDataDto(@SerializedName("DataId") var dataId: String? = null, @SerializedName("Message") var message: String = "", @SerializedName("MessageOK") var messageOK: String = "") : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(dataId)
    dest.writeString(message)
    dest.writeString(messageOK)
  }

  class Creator : Parcelable.Creator<JobCallsSuccessDataDto> {
    override fun createFromParcel(parcel: Parcel): JobCallsSuccessDataDto =
        JobCallsSuccessDataDto(parcel.readString(), parcel.readString()!!, parcel.readString()!!)

    override fun newArray(size: Int): Array<JobCallsSuccessDataDto?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<JobCallsSuccessDataDto> = Creator()
  }
}
