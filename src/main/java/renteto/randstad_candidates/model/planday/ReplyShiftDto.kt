/*
 * Holds a reply to a shift (action, comment, reason and portal parameters) that Gson maps to and
 * from JSON under the given names and that can travel through an Android Parcel. Writing goes
 * through writeToParcel; reading goes through CREATOR, then the secondary constructor, then
 * readFromParcel.
 */
package renteto.randstad_candidates.model.planday

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ReplyShiftDto(): Parcelable{
    @SerializedName("action")
    var action: String?=null

    @SerializedName("comment")
    var comment: String?=null

    @SerializedName("reason")
    var reason: String?=null

    @SerializedName("portalParams")
    var portalParamsDto: PortalParamsDto? = null

    /**
     * Every field starts as null from the primary constructor and is then filled from the stream.
     */
    constructor(parcel: Parcel) : this() {
        readFromParcel(parcel)
    }

    /**
     * Fields must be written in the same order readFromParcel reads them, action first, then
     * portalParamsDto, comment and reason; changing one side alone misaligns the stream.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        parcel.writeParcelable(portalParamsDto, flags)
        parcel.writeString(comment)
        parcel.writeString(reason)
    }

    override fun describeContents(): Int {
        return 0
    }

    private fun readFromParcel(parcel: Parcel) {
        action = parcel.readString()
        // Passing PortalParamsDto's class loader lets the nested Parcelable be found when another
        // component unpacks the stream, and a null written by writeToParcel reads back as null.
        portalParamsDto = parcel.readParcelable(PortalParamsDto::class.java.classLoader)
        comment = parcel.readString()
        reason = parcel.readString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReplyShiftDto> = object : Parcelable.Creator<ReplyShiftDto> {
            override fun createFromParcel(parcel: Parcel): ReplyShiftDto {
                return ReplyShiftDto(parcel)
            }

            override fun newArray(size: Int): Array<ReplyShiftDto?> {
                return arrayOfNulls(size)
            }
        }
    }


}
