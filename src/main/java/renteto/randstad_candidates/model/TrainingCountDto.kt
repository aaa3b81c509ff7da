/*
 * Holds pending and finished training counts mapped by Gson and makes them Parcelable, writing
 * pending and then finished as two ints.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TrainingCountDto(@field:SerializedName("pending")
                            var pending: Int, @field:SerializedName("finished")
                            var finished: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(pending)
        out.writeInt(finished)
    }

    companion object CREATOR : Parcelable.Creator<TrainingCountDto> {
        override fun createFromParcel(parcel: Parcel): TrainingCountDto {
            // The first int becomes pending and the second finished, matching writeToParcel;
            // reversing the two reads would swap the counts without raising any error.
            return TrainingCountDto(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<TrainingCountDto?> {
            return arrayOfNulls(size)
        }
    }
}
