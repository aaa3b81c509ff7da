/*
 * Wraps a single jobs string as a JSON request body and parcels it as one string.
 */
package renteto.randstad_candidates.model.candidate

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class JobTypePredictionsRequestDto(

    @SerializedName("jobs")
    var jobs: String = ""
) : Parcelable {
    /**
     * Reads back the one string that writeToParcel wrote; !! holds because jobs is non-null when
     * it is written.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jobs)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobTypePredictionsRequestDto> {
        override fun createFromParcel(parcel: Parcel): JobTypePredictionsRequestDto {
            return JobTypePredictionsRequestDto(parcel)
        }

        override fun newArray(size: Int): Array<JobTypePredictionsRequestDto?> {
            return arrayOfNulls(size)
        }
    }
}
