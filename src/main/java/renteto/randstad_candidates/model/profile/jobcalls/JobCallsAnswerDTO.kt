/*
 * Describes an answer to a job call: the worker id, the id sent as FdWorkerId, the worker type,
 * whether it was accepted, a rejection reason id and a free-text reason. These sit under JSON keys
 * and pass through a Parcel in the same six-field order on both sides.
 */
package renteto.randstad_candidates.model.profile.jobcalls

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class JobCallsAnswerDTO(@SerializedName("WorkerId") val workerId: Long,
                        @SerializedName("FdWorkerId") val orderLineId: Long,
                        @SerializedName("FdWorkerType") val workerType: String?,
                        @SerializedName("IsAccepted") val isAccepted: Boolean,
                        @SerializedName("RejectionReasonId") val rejectionReasonId: Int,
                        @SerializedName("OtherRejectionReason") val otherRejectionReason: String?) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeLong(workerId)
    dest.writeLong(orderLineId)
    // workerType and otherRejectionReason may be null. writeString and readString carry null
    // through, so the read makes no non-null assertion here.
    dest.writeString(workerType)
    // isAccepted is stored as 1 or 0, and any nonzero int reads back as true.
    dest.writeInt(if (isAccepted) 1 else 0)
    dest.writeInt(rejectionReasonId)
    dest.writeString(otherRejectionReason)
  }

  class Creator : Parcelable.Creator<JobCallsAnswerDTO> {
    override fun createFromParcel(parcel: Parcel): JobCallsAnswerDTO =
        JobCallsAnswerDTO(parcel.readLong(), parcel.readLong(), parcel.readString(),
            parcel.readInt() != 0, parcel.readInt(), parcel.readString())

    override fun newArray(size: Int): Array<JobCallsAnswerDTO?> = arrayOfNulls(size)
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<JobCallsAnswerDTO> = Creator()
  }
}
