/*
 * Carries a points total, a level name and two lists of feature entries, filled from JSON keys by
 * Gson and flattened into an Android Parcel. writeToParcel and CREATOR.createFromParcel must stay
 * in step: fields are written and read in the same order, and each list is framed by its size.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ImpulseResponseDto(
    @field:SerializedName("points")
    var points: Int = 0,
    @field:SerializedName("level")
    var level: String = "",
    @field:SerializedName("unlockedFeatures")
    var unlockedFeatures: ArrayList<ImpulseFeatureInfoDto>,
    @field:SerializedName("lockedFeatures")
    var lockedFeatures: ArrayList<ImpulseFeatureInfoDto>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(points)
            writeString(level)
            // The size prefix tells the reader how many element records follow. With two unlocked
            // features, this writes 2 and then two records from ImpulseFeatureInfoDto's own
            // writer.
            writeInt(unlockedFeatures.size)
            unlockedFeatures.forEach {
                it.writeToParcel(dest, flags)
            }
            writeInt(lockedFeatures.size)
            lockedFeatures.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ImpulseResponseDto> {
        override fun createFromParcel(parcel: Parcel): ImpulseResponseDto {
            // Arguments are evaluated left to right, so the reads consume the parcel in the order
            // writeToParcel wrote it. Reordering either side shifts every later value.
            return ImpulseResponseDto(
                parcel.readInt(),
                parcel.readString()!!,
                ArrayList<ImpulseFeatureInfoDto>().apply { repeat(parcel.readInt()) { this.add(ImpulseFeatureInfoDto.CREATOR.createFromParcel(parcel)) } },
                ArrayList<ImpulseFeatureInfoDto>().apply { repeat(parcel.readInt()) { this.add(ImpulseFeatureInfoDto.CREATOR.createFromParcel(parcel)) } }
            )
        }

        override fun newArray(size: Int): Array<ImpulseResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
