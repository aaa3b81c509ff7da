/*
 * Carries the token and account data of a sign-in response. Gson maps JSON keys such as
 * access_token onto the properties, and the class travels between Android components as a
 * Parcelable. A Parcel has no field names, so writeToParcel and createFromParcel must list all
 * eleven values in the same order and with the same types.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OAuthAccessReturnDto (@SerializedName("access_token")
                                 var accessToken: String? = null, @SerializedName("token_type")
                                 var tokenType: String? = null, @SerializedName("refresh_token")
                                 var refreshToken: String? = null, @SerializedName("candidateId")
                                 var candidateId: Long = 0, @SerializedName("accountId")
                                 var accountId: Long = 0, @SerializedName("email")
                                 var email: String? = null, @SerializedName("pass")
                                 var pass: String? = null, @SerializedName("name")
                                 var name: String? = null,
                                 @SerializedName("accept_privacy_policy_date")
                                 var privacyPolicyDate: String? = null,
                                 @SerializedName("jwt")
                                 var jwt: String? = null,
                                 @SerializedName("sm_at")
                                 var socialMediaAccessToken: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accessToken)
        out.writeString(tokenType)
        out.writeString(refreshToken)
        // The two ids are written with writeLong, not writeString, so the fourth and fifth reads
        // in createFromParcel must be readLong, or every later field shifts.
        out.writeLong(candidateId)
        out.writeLong(accountId)
        out.writeString(email)
        out.writeString(pass)
        out.writeString(name)
        out.writeString(privacyPolicyDate)
        out.writeString(jwt)
        out.writeString(socialMediaAccessToken)
    }

    companion object CREATOR : Parcelable.Creator<OAuthAccessReturnDto> {
        /**
         * Position-for-position mirror of writeToParcel: the strings come first, then the two
         * longs, then six more strings. Adding a property means adding it at the same index on
         * both sides.
         */
        override fun createFromParcel(parcel: Parcel) = OAuthAccessReturnDto(
            accessToken = parcel.readString(), tokenType = parcel.readString(), refreshToken = parcel.readString(), candidateId = parcel.readLong(), accountId = parcel.readLong(), email = parcel.readString(), pass = parcel.readString(), name = parcel.readString(), privacyPolicyDate = parcel.readString(), jwt = parcel.readString(), socialMediaAccessToken = parcel.readString()
        )

        /**
         * Supplies a null-filled array of the requested size. Used when the platform unparcels
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<OAuthAccessReturnDto?> {
            return arrayOfNulls(size)
        }
    }
}
