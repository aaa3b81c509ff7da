package renteto.randstad_candidates.model.offers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import renteto.randstad_candidates.RandstadApplication

/**
 * Data Transfer Object used when a user change his/her visibility on an offer.
 *
 * @property offerId Identifier for the offer
 * @property candidateId Identifier of the candidate
 * @property visibility True to make the offer visible, false to make the offer invisible
 */
class OfferVisibilityDto(
    @SerializedName("offerId")
    val offerId: Long,
    @SerializedName("candidateId")
    val candidateId: Long = RandstadApplication.candidateId,
    @SerializedName("visibile")
    val visibility: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OfferVisibilityDto> {
            // Fields are read as offerId, candidateId, then visibility, the same order
            // writeToParcel uses. Any non-zero int counts as visible.
            override fun createFromParcel(parcel: Parcel) = OfferVisibilityDto(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0
            )
            override fun newArray(size: Int) = arrayOfNulls<OfferVisibilityDto>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(offerId)
        parcel.writeLong(candidateId)
        // The boolean is stored as 1 or 0 because createFromParcel reads it back as an int.
        parcel.writeInt(if (visibility) 1 else 0)
    }
}
