/*
 * Holds one feature read from JSON and turns it into an ImpulseFeatureDetail for the UI. It can
 * also travel through an Android Parcel. The parcel keeps no field names, only a run of strings
 * and ints, so writeToParcel and createFromParcel must match field by field in the same order.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import renteto.randstad_candidates.ui.components.enums.RandstadProfileTypes
import renteto.randstad_candidates.ui.components.randstadimpulsefeatures.model.ImpulseFeatureDetail

data class ImpulseFeatureInfoDto(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("video")
    var video: String = "",
    @SerializedName("pointsToUnlock")
    var pointsToUnlock: Int? = 0,
    @SerializedName("isRated")
    var isRated: Boolean = false,
    @SerializedName("isEnabled")
    var isEnabled: Boolean = true,
    @SerializedName("level")
    var level: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(name)
            writeString(description)
            writeString(video)
            // Presence marker followed by the value, or a single 0 when absent
            val points = pointsToUnlock
            if (points == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(points)
            }
            // Booleans are written as 1 or 0; reading treats any nonzero int as true.
            writeInt(if (isRated) 1 else 0)
            writeInt(if (isEnabled) 1 else 0)
            writeString(level)
        }
    }

    /**
     * Passes every field through unchanged except level, which becomes a profile type by name
     * through RandstadProfileTypes.getProfileTypeByName.
     */
    fun toImpulseDetailDto(): ImpulseFeatureDetail {
        return ImpulseFeatureDetail(
            id, name, description, video, pointsToUnlock, isRated, isEnabled,
            RandstadProfileTypes.getProfileTypeByName(level)
        )
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ImpulseFeatureInfoDto> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            ImpulseFeatureInfoDto(
                readString()!!,
                readString()!!,
                readString(),
                readString()!!,
                if (readInt() == 0) {
                    null
                } else {
                    readInt()
                },
                readInt() != 0,
                readInt() != 0,
                readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ImpulseFeatureInfoDto>(size)
    }
}
