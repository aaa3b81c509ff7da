/*
 * Holds one impulse feature's details and implements Parcelable by hand, so it can travel through
 * Bundles and Intents. The parcel carries no field names, so writeToParcel and the Parcel
 * constructor must handle the fields in the same order and encoding. CREATOR is the entry point
 * Android uses to rebuild instances.
 */
package renteto.randstad_candidates.ui.components.randstadimpulsefeatures.model

import android.os.Parcel
import android.os.Parcelable

import renteto.randstad_candidates.ui.components.enums.RandstadProfileTypes

data class ImpulseFeatureDetail(

    val id: String = "",
    val name: String = "",
    val description: String? = "",
    val video: String? = "",
    val pointsToUnlock: Int? = 0,
    private val isRated: Boolean = false,
    val isEnabled: Boolean = true,
    val level: RandstadProfileTypes? = null,
    var isLocked: Boolean = false

) : Parcelable {

    /**
     * Each nullable Int or enum field is preceded by a presence flag. For example, pointsToUnlock
     * = 5 is written as 1 then 5, null is written as a single 0, and the reader checks the flag
     * before reading the value. The level is restored from its enum name through valueOf.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) {
            null
        } else {
            RandstadProfileTypes.valueOf(parcel.readString()!!)
        },
        parcel.readInt() != 0
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImpulseFeatureDetail> {
            override fun createFromParcel(parcel: Parcel) = ImpulseFeatureDetail(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ImpulseFeatureDetail>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(video)
        if (pointsToUnlock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pointsToUnlock)
        }
        // Booleans are written as 1 or 0 and read back as != 0.
        parcel.writeInt(if (isRated) {
            1
        } else {
            0
        })
        parcel.writeInt(if (isEnabled) {
            1
        } else {
            0
        })
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(level.name)
        }
        parcel.writeInt(if (isLocked) {
            1
        } else {
            0
        })
    }

}
