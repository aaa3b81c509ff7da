/*
 * Holds one client-center record that Gson maps from JSON through the SerializedName keys, and
 * passes it between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must handle the ten fields in the same order and with the same encodings, because a Parcel holds
 * no field names.
 */
package renteto.randstad_candidates.model.newsletters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class NewsletterKillbolClientCenterDto(
    @SerializedName("ClientId") var clientId: Int,
    @SerializedName("ClientCenterId") var clientCenterId: Int,
    @SerializedName("EntryDate") var entryDate: String,
    @SerializedName("ActiveChk") var isActiveChk: Boolean,
    @SerializedName("FxEndDate") var fxEndDate: String?,
    @SerializedName("RpcEntryDate") var rpcEntryDate: Boolean,
    @SerializedName("RpcActiveChk") var isRpcActiveChk: Boolean,
    @SerializedName("RpcFxEndDate") var rpcFxEndDate: String?,
    @SerializedName("CourtesyPeriod") var courtesyPeriod: Int,
    @SerializedName("SpecialHolidaysChk") var isSpecialHolidaysChk: Boolean
) : Parcelable {

    /**
     * Booleans are stored as the ints 1 or 0. The nullable date strings are written as they are,
     * so a null survives the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.clientId)
        parcel.writeInt(this.clientCenterId)
        parcel.writeString(this.entryDate)
        parcel.writeInt(if (this.isActiveChk) 1 else 0)
        parcel.writeString(this.fxEndDate)
        parcel.writeInt(if (this.rpcEntryDate) 1 else 0)
        parcel.writeInt(if (this.isRpcActiveChk) 1 else 0)
        parcel.writeString(this.rpcFxEndDate)
        parcel.writeInt(this.courtesyPeriod)
        parcel.writeInt(if (this.isSpecialHolidaysChk) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsletterKillbolClientCenterDto> = object : Parcelable.Creator<NewsletterKillbolClientCenterDto> {
            // Reads follow the write order exactly, and any non-zero int becomes true. The cast of
            // the first string throws if the parcel held null for entryDate.
            override fun createFromParcel(source: Parcel): NewsletterKillbolClientCenterDto = NewsletterKillbolClientCenterDto(
                source.readInt(),
                source.readInt(),
                source.readString() as String,
                source.readInt() != 0,
                source.readString(),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString(),
                source.readInt(),
                source.readInt() != 0
            )

            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<NewsletterKillbolClientCenterDto?> = arrayOfNulls(size)
        }
    }
}
