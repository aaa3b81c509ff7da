/*
 * Maps a job offer type's numeric id and optional name through Gson and Android parcels, and the
 * default values also let it be built with no arguments.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class JobTypeOfferDto(@SerializedName("id") var id: Int = 0,
                      @SerializedName("name") var name: String? = null) : Parcelable {

    class Creator : Parcelable.Creator<JobTypeOfferDto> {
        override fun createFromParcel(parcel: Parcel): JobTypeOfferDto {
            // Reads the int before the nullable string, matching writeToParcel, so a null name
            // survives the round trip as null.
            return JobTypeOfferDto(parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<JobTypeOfferDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<JobTypeOfferDto> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
    }
}
