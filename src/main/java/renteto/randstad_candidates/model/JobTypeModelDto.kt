/*
 * Pairs an id with a description for Gson and for Android parcels, which store the two strings
 * with the id first.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class JobTypeModelDto(@SerializedName("id") var id: String,
                      @SerializedName("description") var description: String) : Parcelable {

    class Creator : Parcelable.Creator<JobTypeModelDto> {
        override fun createFromParcel(parcel: Parcel): JobTypeModelDto {
            // Reads in write order. The !! throws if the parcel holds a null string, which
            // writeToParcel never writes for these non-null properties.
            return JobTypeModelDto(id = parcel.readString()!!, description = parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<JobTypeModelDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<JobTypeModelDto> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(description)
    }
}
