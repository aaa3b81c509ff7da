/*
 * Holds a URL and a list of error strings, which Gson maps from the JSON fields url and Errors.
 * The class is Parcelable: writeToParcel writes url and then errors, and Creator reads them back
 * in that same order.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MindsetBodyDto (
        @SerializedName("url")
        var url: String,
        @SerializedName("Errors")
        var errors: ArrayList<String>
) : Parcelable {
    /**
     * Returning 0 says the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        this.writeString(url)
        this.writeStringList(errors)
        // This Unit makes the with block return Unit, which matches the return type of
        // writeToParcel.
        Unit
    }

    class Creator : Parcelable.Creator<MindsetBodyDto> {
        override fun newArray(size: Int) = arrayOfNulls<MindsetBodyDto?>(size)
        override fun createFromParcel(parcel: Parcel) = MindsetBodyDto(
                parcel.readString()!!,
                parcel.createStringArrayList()!!
        )
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MindsetBodyDto> = MindsetBodyDto.Creator()
    }
}
