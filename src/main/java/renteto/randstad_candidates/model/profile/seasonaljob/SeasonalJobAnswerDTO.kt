/*
 * Holds a worker's answer to a seasonal-job order line: accepted or not, a rejection reason id and
 * an optional free-text reason, keyed for Gson by capitalized JSON names. The fields are
 * read-only, so the parcel constructor passes its reads straight to the primary constructor.
 */
package renteto.randstad_candidates.model.profile.seasonaljob

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SeasonalJobAnswerDTO(
  @SerializedName ("WorkerId") val workerId: Long,
  @SerializedName ("OrderLineFDWorkerId") val orderLineId: Long,
  @SerializedName ("IsAccepted") val isAccepted: Boolean,
  @SerializedName ("RejectionReasonId") val rejectionReasonId: Int,
  @SerializedName ("OtherRejectionReason") val otherRejectionReason: String?
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeLong(workerId)
    out.writeLong(orderLineId)
    out.writeInt(if (isAccepted) 1 else 0)
    out.writeInt(rejectionReasonId)
    out.writeString(otherRejectionReason)
  }

  companion object CREATOR : Parcelable.Creator<SeasonalJobAnswerDTO> {
    override fun createFromParcel(parcel: Parcel): SeasonalJobAnswerDTO = SeasonalJobAnswerDTO(parcel)

    override fun newArray(size: Int): Array<SeasonalJobAnswerDTO?> = arrayOfNulls(size)
  }

  /**
   * Arguments are evaluated left to right, matching the write order: two longs, the accepted flag
   * as an int, the reason id, then the nullable string, which can come back as null.
   */
  private constructor(parcel: Parcel) : this(
    parcel.readLong(),
    parcel.readLong(),
    parcel.readInt() != 0,
    parcel.readInt(),
    parcel.readString()
  )
}
