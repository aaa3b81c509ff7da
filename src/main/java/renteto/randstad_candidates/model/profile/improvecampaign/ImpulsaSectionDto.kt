/*
 * Carries one section's id, name and points under their JSON keys and moves them through a Parcel.
 * ProfileImpulsaSectionsPointsResponseDto reads these records back to back, so the write order of
 * id, name and points must match the read order.
 */
package renteto.randstad_candidates.model.profile.improvecampaign

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ImpulsaSectionDto(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("points") val points: Int

) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(name)
    dest.writeInt(points)
  }

  class Creator : Parcelable.Creator<ImpulsaSectionDto> {
    override fun createFromParcel(parcel: Parcel): ImpulsaSectionDto =
        ImpulsaSectionDto(parcel.readString()!!, parcel.readString()!!, parcel.readInt())

    override fun newArray(size: Int): Array<ImpulsaSectionDto?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ImpulsaSectionDto> = Creator()
  }
}
