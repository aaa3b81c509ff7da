/*
 * Holds a document record of id, token and file name, filled from JSON by Gson through the
 * SerializedName keys and made Parcelable for Android. writeToParcel writes the three strings, the
 * private constructor reads them back in the same order, and CREATOR rebuilds instances from a
 * parcel.
 */
package renteto.randstad_candidates.model.candidate

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProfessionalDataDocumentResponse (
    @SerializedName(value = "id")
    var id: String = "",

    @SerializedName(value = "token")
    var token: String = "",

    @SerializedName(value = "filename")
    var fileName: String = ""
): Parcelable {

    /**
     * Reads in the exact order writeToParcel writes; if a null string is found, !! throws a
     * NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(token)
        parcel.writeString(fileName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfessionalDataDocumentResponse> {
        override fun createFromParcel(parcel: Parcel): ProfessionalDataDocumentResponse {
            return ProfessionalDataDocumentResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProfessionalDataDocumentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
