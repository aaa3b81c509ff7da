/*
 * Carries an email address with an integer channel and a spar string, mapped from JSON by Gson
 * through the SerializedName keys, and passes it between Android components as a Parcelable.
 */
package renteto.randstad_candidates.model.email

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EmailDto(
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("channel")
    var channel: Int = 0,
    @SerializedName("spar")
    var spar: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int)  {
        parcel.writeString(email)
        parcel.writeInt(channel)
        parcel.writeString(spar)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EmailDto> {
        /**
         * Arguments are read by position, so they must follow writeToParcel's order: string, int,
         * string.
         */
        override fun createFromParcel(parcel: Parcel) = EmailDto(
            parcel.readString(),
            parcel.readInt(),
            parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<EmailDto>(size)
    }
}
