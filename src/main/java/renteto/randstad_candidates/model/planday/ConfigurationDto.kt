/*
 * Holds three on/off settings that Gson maps from snake_case JSON keys, and passes them through
 * parcels as ints. The fields are private, so outside code reaches them only through the
 * data-class members and parceling.
 */
package renteto.randstad_candidates.model.planday

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ConfigurationDto(
    @SerializedName("auto_assign")
    private var autoAssign: Boolean = false,

    @SerializedName("rejection_enabled")
    private var rejectionEnabled: Boolean = false,

    @SerializedName("confirmation_enabled")
    private var confirmationEnabled: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    /**
     * Each Boolean becomes 1 or 0 in field order. The constructor treats any nonzero int as true,
     * so the three reads must stay in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (autoAssign) 1 else 0)
        parcel.writeInt(if (rejectionEnabled) 1 else 0)
        parcel.writeInt(if (confirmationEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfigurationDto> {
        override fun createFromParcel(parcel: Parcel): ConfigurationDto {
            return ConfigurationDto(parcel)
        }

        override fun newArray(size: Int): Array<ConfigurationDto?> {
            return arrayOfNulls(size)
        }
    }
}
