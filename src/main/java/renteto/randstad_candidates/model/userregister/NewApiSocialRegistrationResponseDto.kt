/*
 * Holds the token, candidate id, email and name returned by a social registration, mapped from
 * JSON by Gson. It is parcelable, and it can also write itself into a parent's Parcel. The reader
 * expects values in the write order: token, id marker, optional id, email, name.
 */
package renteto.randstad_candidates.model.userregister

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class NewApiSocialRegistrationResponseDto(
        @field:SerializedName("at")
        val accessToken: String?,
        @field:SerializedName("candidateId")
        val candidateId: Long?,
        @field:SerializedName("email")
        val email: String?,
        @field:SerializedName("name")
        val name: String?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        // A Long cannot be null in a Parcel, so a 0 or 1 marker comes first. With a candidateId of
        // 42, the Parcel holds 1 and then 42; with null it holds just 0.
        if(candidateId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(candidateId)
        }
        parcel.writeString(email)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<NewApiSocialRegistrationResponseDto> {
        override fun createFromParcel(parcel: Parcel): NewApiSocialRegistrationResponseDto {
            // Reads in the order writeToParcel writes. The id is read only when the marker is
            // non-zero.
            return NewApiSocialRegistrationResponseDto(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<NewApiSocialRegistrationResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
