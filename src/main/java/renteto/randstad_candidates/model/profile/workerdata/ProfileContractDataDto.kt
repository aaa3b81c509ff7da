/*
 * Combines a ContractDataResponseDto, a nullable haveDocument flag and an AddressDataResponseDto,
 * mapped from the JSON keys contractData, haveDocument and addressData. When parcelled, each field
 * is written as a 0/1 presence marker followed by its data only when present. createFromParcel
 * reads the three marker-and-value pairs in the same order and hands nested objects to their own
 * CREATOR.
 */
package renteto.randstad_candidates.model.profile.workerdata

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import renteto.randstad_candidates.model.profile.AddressDataResponseDto

class ProfileContractDataDto(@SerializedName("contractData") val contractData: ContractDataResponseDto?,
                             @SerializedName("haveDocument") val haveDocument: Boolean?,
                             @SerializedName("addressData") val addressDataDto: AddressDataResponseDto?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (contractData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // contractData is a val, so the null check smart-casts it and no !! is needed.
            contractData.writeToParcel(parcel, flags)
        }

        // The nullable Boolean takes up to two ints, a presence marker and then the value, so
        // null, false and true are written as [0], [1,0] and [1,1].
        if (haveDocument == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(haveDocument) 1 else 0)
        }

        if (addressDataDto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            addressDataDto.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileContractDataDto> {
        override fun createFromParcel(parcel: Parcel): ProfileContractDataDto {
            // Each argument reads its marker before its payload, which relies on left-to-right
            // argument evaluation. The address test is written as != 0 but picks the same branches
            // as the == 0 tests above.
            return ProfileContractDataDto(
                    if (parcel.readInt() == 0) null else ContractDataResponseDto.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() != 0) AddressDataResponseDto.CREATOR.createFromParcel(parcel) else null)
        }

        override fun newArray(size: Int): Array<ProfileContractDataDto?> {
            return arrayOfNulls(size)
        }
    }
}
