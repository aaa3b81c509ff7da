/*
 * Carries a bank account number, an insurance number and a gender as nullable strings, with Gson
 * JSON keys set by @SerializedName. As a Parcelable it can be passed between Android components,
 * and writeToParcel and createFromParcel have to handle the three strings in the same order.
 */
package renteto.randstad_candidates.model.profile.workerdata

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ContractDataRequestDto(@SerializedName("bankAccountNumber") val bankAccountNumber: String?,
                             @SerializedName("insuranceNumber") val insuranceNumber: String?,
                             @SerializedName("gender") val gender: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankAccountNumber)
        parcel.writeString(insuranceNumber)
        parcel.writeString(gender)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContractDataRequestDto> {
        /**
         * Reads the strings back in the order writeToParcel wrote them, and readString gives back
         * null for a null that writeString wrote, so absent fields survive the round trip.
         */
        override fun createFromParcel(parcel: Parcel): ContractDataRequestDto {
            return ContractDataRequestDto(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<ContractDataRequestDto?> {
            return arrayOfNulls(size)
        }
    }


}
