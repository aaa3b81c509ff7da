/*
 * Holds four candidature values (three counters and a subscription flag) that Gson fills from JSON
 * by the serialized names, and passes them between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must agree on one field order: the three ints first,
 * then the boolean stored as an int.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CandidatureValuesModelDto(
    @SerializedName("activeProcess") var activeProcess: Int,
    @SerializedName("favoriteOffers") var favoriteOffers: Int,
    @SerializedName("alerts") var alerts: Int,
    @SerializedName("canSubscribe") var canSubscribe: Boolean
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(activeProcess)
        out.writeInt(favoriteOffers)
        out.writeInt(alerts)
        // The boolean is written as 1 or 0, and createFromParcel turns any nonzero value back into
        // true.
        out.writeInt(if (canSubscribe) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<CandidatureValuesModelDto> {
            // The arguments are read positionally in the order writeToParcel writes them, so
            // reordering either side moves values into the wrong fields.
            override fun createFromParcel(parcel: Parcel) =
                CandidatureValuesModelDto(
                    parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<CandidatureValuesModelDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
