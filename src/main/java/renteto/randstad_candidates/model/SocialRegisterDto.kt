/*
 * Holds the fields of a social registration request, which Gson maps to the JSON keys named in the
 * annotations, and makes them Parcelable so the request can move between Android components.
 * writeToParcel emits a fixed sequence of two strings, a long, four flag ints and a string.
 * CREATOR rebuilds the object by reading that same sequence back by position, so writer and reader
 * must always change together.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SocialRegisterDto(@SerializedName("at")
                             var accessToken: String? = null,
                             @SerializedName("code")
                             var code: String? = null,
                             @SerializedName("type")
                             var type: Long = 0,
                             @SerializedName("general_conditions")
                             var isGeneralConditionsName: Boolean = false,
                             @SerializedName("data_cession")
                             val isDateCession: Boolean = false,
                             @SerializedName("revice_communications")
                             var isReceiveCommunications: Boolean = false,
                             @SerializedName("older_than_sixteen")
                             var isOlderSixteen: Boolean = false,
                             @SerializedName("data_cv")
                             var dataCv: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString and readString carry null as well as text, so a token or code that was never
        // set stays null after the round trip.
        out.writeString(accessToken)
        out.writeString(code)
        out.writeLong(type)
        // Each Boolean is written as 1 or 0 in constructor order, so the reader can pass each one
        // straight to the matching parameter.
        out.writeInt(if (isGeneralConditionsName) 1 else 0)
        out.writeInt(if (isDateCession) 1 else 0)
        out.writeInt(if (isReceiveCommunications) 1 else 0)
        out.writeInt(if (isOlderSixteen) 1 else 0)
        out.writeString(dataCv)
    }

    companion object CREATOR : Parcelable.Creator<SocialRegisterDto> {
        override fun createFromParcel(parcel: Parcel): SocialRegisterDto {
            // Arguments are bound by position in write order, so swapping two readInt calls would
            // silently exchange two flags, for example isGeneralConditionsName and isDateCession.
            return SocialRegisterDto(parcel.readString(), parcel.readString(), parcel.readLong(),
                    parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<SocialRegisterDto?> {
            return arrayOfNulls(size)
        }
    }
}
