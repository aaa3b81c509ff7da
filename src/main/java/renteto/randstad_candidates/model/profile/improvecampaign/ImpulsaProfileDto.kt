/*
 * Holds a profile's level name, point count and maximum points under their JSON keys, and copies
 * them through an Android Parcel. writeToParcel and Creator.createFromParcel must keep the same
 * field order: the level string, then the points int, then the maxPoints float.
 */
package renteto.randstad_candidates.model.profile.improvecampaign

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import renteto.randstad_candidates.ui.components.enums.RandstadProfileTypes

/**
 * The defaults come from the BRONZE entry, so a caller that leaves out every argument gets that
 * level's name and maximum with zero points.
 */
class ImpulsaProfileDto(
        @SerializedName("level") val level: String = RandstadProfileTypes.BRONZE.typeName,
        @SerializedName("points") val points: Int = 0,
        @SerializedName("maxPoints") val maxPoints: Float = RandstadProfileTypes.BRONZE.maxPoints

) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(level)
    dest.writeInt(points)
    dest.writeFloat(maxPoints)
  }

  class Creator : Parcelable.Creator<ImpulsaProfileDto> {
    /**
     * A null level string in the parcel fails the non-null assertion and throws.
     */
    override fun createFromParcel(parcel: Parcel): ImpulsaProfileDto =
        ImpulsaProfileDto(parcel.readString()!!, parcel.readInt(), parcel.readFloat())

    override fun newArray(size: Int): Array<ImpulsaProfileDto?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ImpulsaProfileDto> = Creator()
  }
}
