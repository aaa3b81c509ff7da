/*
 * Maps the JSON keys code and message onto id and name, and copies both through an Android Parcel
 * as an int and then a string.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ErrorResponseDto(
    @SerializedName("code") var id: Int = 0,
    @SerializedName("message") var name: String = ""
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ErrorResponseDto> {
        override fun createFromParcel(parcel: Parcel): ErrorResponseDto {
            // Reads the values back in the order they were written, the int before the string.
            return ErrorResponseDto(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ErrorResponseDto?> = arrayOfNulls(size)
    }
}
