package renteto.randstad_candidates.model.alerts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import renteto.randstad_candidates.model.SearchHistoryDto

/**
 * An alert sent to or read from the alerts service: the search filters, how often it notifies
 * (periocityId) and whether it is a magnet alert.
 */
class AlertDto(
    @SerializedName("id") var id: Long = 0,
    @SerializedName("periocityId") var periocityId: Int = 0,
    @SerializedName("magnet") var magnet: Boolean = false
) : SearchHistoryDto(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(periocityId)
        parcel.writeInt(if (magnet) 1 else 0)
        writeSearchFields(parcel)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlertDto> = object : Parcelable.Creator<AlertDto> {
            override fun createFromParcel(parcel: Parcel): AlertDto =
                AlertDto(parcel.readLong(), parcel.readInt(), parcel.readInt() != 0).apply { readSearchFields(parcel) }

            override fun newArray(size: Int): Array<AlertDto?> = arrayOfNulls(size)
        }
    }
}
