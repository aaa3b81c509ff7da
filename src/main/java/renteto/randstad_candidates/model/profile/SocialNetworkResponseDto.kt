/*
 * Holds a social network's name and url, both non-null, and moves them through Android parcels in
 * name-then-url order.
 */
package renteto.randstad_candidates.model.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One social network of the candidate: its name (the origin) and the profile url.
 */
data class SocialNetworkResponseDto(
    @SerializedName("name") var name: String = "",
    @SerializedName("url") var url: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion named CREATOR becomes the static field Android reads.
     */
    companion object CREATOR : Parcelable.Creator<SocialNetworkResponseDto> {
        /**
         * A null read from the Parcel turns into an empty string to keep both properties non-null.
         */
        override fun createFromParcel(parcel: Parcel): SocialNetworkResponseDto =
            SocialNetworkResponseDto(parcel.readString() ?: "", parcel.readString() ?: "")

        override fun newArray(size: Int): Array<SocialNetworkResponseDto?> = arrayOfNulls(size)
    }
}
