/*
 * Wraps the single optional URL from a JSON response so it can be passed between Android
 * components through a Parcel.
 */
package renteto.randstad_candidates.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FundationJourneyResponseDto(
    @SerializedName("fundationUrl") val fundationUrl: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fundationUrl)
    }

    /**
     * Naming the companion CREATOR gives Android its required static creator; a null URL is
     * written and read back as null.
     */
    companion object CREATOR : Parcelable.Creator<FundationJourneyResponseDto> {
        override fun createFromParcel(parcel: Parcel): FundationJourneyResponseDto {
            return FundationJourneyResponseDto(parcel.readString())
        }

        override fun newArray(size: Int): Array<FundationJourneyResponseDto?> {
            return arrayOfNulls(size)
        }
    }

}
