package renteto.randstad_candidates.model.profile.jobcalls

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Holds one reason for rejecting a job call, an id and a description from JSON. It moves through a
 * Parcel as an int followed by a string.
 */
class JobCallsRejectReasonsDTO(
    @SerializedName("Id") var id: Int = 0,
    @SerializedName("Description") var description: String = "") : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(id)
    dest.writeString(description)
  }

  class Creator : Parcelable.Creator<JobCallsRejectReasonsDTO> {
    override fun createFromParcel(parcel: Parcel): JobCallsRejectReasonsDTO =
        JobCallsRejectReasonsDTO(parcel.readInt(), parcel.readString()!!)

    override fun newArray(size: Int): Array<JobCallsRejectReasonsDTO?> = arrayOfNulls(size)
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<JobCallsRejectReasonsDTO> = Creator()
  }
}
