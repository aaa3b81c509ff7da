/*
 * Holds a worker's profile data, mapped from JSON keys by Gson, and passes it between Android
 * components as a Parcelable. writeToParcel flattens the fields in a fixed order, and the parcel
 * constructor reads them back in that same order, so the two must change together. Nested address,
 * personal data and social network entries use their own parcel code.
 */
package renteto.randstad_candidates.model.candidate.parsecv

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import renteto.randstad_candidates.model.profile.AddressDataResponseDto
import renteto.randstad_candidates.model.profile.SocialNetworkResponseDto
import renteto.randstad_candidates.model.profile.personaldata.PersonalDataResponseDto

data class WorkerDataDto(

  @SerializedName("sexId") var sexId: String,
  @SerializedName("addressCountryId") var addressCountryId: String,
  @SerializedName("handicapDegreeId") var handicapDegreeId: String,
  @SerializedName("handicapPercentage") var handicapPercentage: Int,
  @SerializedName("hasDrivingLicense") var hasDrivingLicense: Boolean,
  @SerializedName("drivingLicenseId") var drivingLicenseId: String,
  @SerializedName("pictureUrl") var pictureUrl: String,
  @SerializedName("hasVehicle") var hasVehicle: Boolean,
  @SerializedName("jobtype") var jobtype: String,
  @SerializedName("minimalSalaryId") var minimalSalaryId: String,
  @SerializedName("hasJobtypeAdn") var hasJobtypeAdn: Boolean,
  @SerializedName("hasVideo") var hasVideo: Boolean,
  @SerializedName("cvCount") var cvCount: Int,
  @SerializedName("address") var address: AddressDataResponseDto,
  @SerializedName("personalData") var personalData: PersonalDataResponseDto,
  @SerializedName("socialNetwork") var socialNetwork: ArrayList<SocialNetworkResponseDto>
): Parcelable {
  /**
   * Reads values in exactly the order writeToParcel wrote them, so one mismatch shifts every later
   * field. Any string read back as null makes its non-null assertion throw.
   */
  constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readInt(),
      parcel.readInt() != 0,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readInt() != 0,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readInt() != 0,
      parcel.readInt() != 0,
      parcel.readInt(),
      AddressDataResponseDto.CREATOR.createFromParcel(parcel),
      PersonalDataResponseDto.CREATOR.createFromParcel(parcel),
      // size followed by each element written without a null marker
      parcel.readInt().let { size ->
        ArrayList<SocialNetworkResponseDto>(size).apply {
          // For example, a stored size of 2 reads two entries in a row, each rebuilt by the
          // element type's own creator.
          repeat(size) { add(SocialNetworkResponseDto.CREATOR.createFromParcel(parcel)) }
        }
      }) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(sexId)
    parcel.writeString(addressCountryId)
    parcel.writeString(handicapDegreeId)
    parcel.writeInt(handicapPercentage)
    // Booleans are written as ints, 1 for true and 0 for false, and the reader treats any non-zero
    // value as true.
    parcel.writeInt(if (hasDrivingLicense) 1 else 0)
    parcel.writeString(drivingLicenseId)
    parcel.writeString(pictureUrl)
    parcel.writeInt(if (hasVehicle) 1 else 0)
    parcel.writeString(jobtype)
    parcel.writeString(minimalSalaryId)
    parcel.writeInt(if (hasJobtypeAdn) 1 else 0)
    parcel.writeInt(if (hasVideo) 1 else 0)
    parcel.writeInt(cvCount)
    // Nested objects are written inline with no null marker, so the reader calls their creators
    // directly and expects both to be present.
    address.writeToParcel(parcel, flags)
    personalData.writeToParcel(parcel, flags)
    // The count goes first so the reader knows how many entries follow.
    parcel.writeInt(socialNetwork.size)
    for (item in socialNetwork) {
      item.writeToParcel(parcel, flags)
    }
  }

  /**
   * Zero means the parcel carries no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<WorkerDataDto> {
    override fun createFromParcel(parcel: Parcel): WorkerDataDto {
      return WorkerDataDto(parcel)
    }

    override fun newArray(size: Int): Array<WorkerDataDto?> {
      return arrayOfNulls(size)
    }
  }

}
