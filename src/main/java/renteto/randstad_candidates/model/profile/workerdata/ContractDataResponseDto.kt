/*
 * Holds two nullable strings and a gender as a KeyValueDto, all mutable, and supports both
 * Parcelable and Serializable. When parcelled it writes the two strings, then a presence marker
 * for gender, then the gender's own parcel data only when it is present. createFromParcel reads
 * these in the same sequence.
 */
package renteto.randstad_candidates.model.profile.workerdata

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import renteto.randstad_candidates.model.KeyValueDto

class ContractDataResponseDto(@SerializedName("bankAccountNumber") var bankAccountNumber: String?,
                              @SerializedName("insuranceNumber") var insuranceNumber: String?,
                              @SerializedName("gender") var gender: KeyValueDto?
) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankAccountNumber)
        parcel.writeString(insuranceNumber)
        // The 0/1 marker tells the reader whether KeyValueDto data follows, so a null gender takes
        // up one int instead of leaving the next reader out of step.
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because gender is a var, and Kotlin does not smart-cast mutable
            // properties after a null check.
            gender!!.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ContractDataResponseDto> {
        override fun createFromParcel(parcel: Parcel): ContractDataResponseDto {
            // Kotlin evaluates arguments left to right, which matches the write order. For
            // example, a marker of 0 gives a null gender and nothing further is read.
            return ContractDataResponseDto(parcel.readString(),
                                           parcel.readString(),
                                           if (parcel.readInt() == 0) null else KeyValueDto.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ContractDataResponseDto?> {
            return arrayOfNulls(size)
        }
    }

}
