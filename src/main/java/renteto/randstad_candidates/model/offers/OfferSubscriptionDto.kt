/*
 * Wraps the worker id sent as the JSON field workerId and lets it travel between Android
 * components as a Parcelable holding one long.
 */
package renteto.randstad_candidates.model.offers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import renteto.randstad_candidates.RandstadApplication

class OfferSubscriptionDto(
    /**
     * Id of the candidate; defaults to the current candidate.
     */
    @SerializedName("workerId")
    var workerId: Long = RandstadApplication.candidateId
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OfferSubscriptionDto> {
            // The stored long is passed in explicitly, so an unparcelled object keeps the sent id
            // rather than taking the default.
            override fun createFromParcel(parcel: Parcel) = OfferSubscriptionDto(parcel.readLong())
            override fun newArray(size: Int) = arrayOfNulls<OfferSubscriptionDto>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(workerId)
    }
}
